// Stand-in for the Play services task completion source: completes the task it owns.
package tasks;

public final class CompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
