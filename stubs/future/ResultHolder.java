// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: settles its future once, then lets go of it.
package future;

public final class ResultHolder {
    /** What the holder describes, its future and that future's cancellation watch; all cleared once settled. */
    public Object value;
    public FutureHolder future;
    public Object extra;
    public boolean cancelled;

    public ResultHolder(Object value, FutureHolder future) {
        this.value = value;
        this.future = future;
    }

    public boolean complete(Object result) {
        return settled(future != null && future.future.complete(result));
    }

    public boolean completeExceptionally(Throwable cause) {
        return settled(future != null && future.future.completeExceptionally(cause));
    }

    private boolean settled(boolean done) {
        if (done) {
            value = null;
            future = null;
            extra = null;
        }
        return done;
    }
}
