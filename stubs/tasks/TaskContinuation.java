// Stand-in for the Play services task continuation: maps a finished task to the next one.
package tasks;

public interface TaskContinuation {
    Object mapTaskResult(TaskImpl task);
}
