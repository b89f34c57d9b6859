// Stand-in for the Play services task: holds one outcome and tells its listeners of it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final List<Object> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public void cancel() {
        canceled = true;
        finish();
    }

    /**
     * Takes a SuccessListener, FailureListener or CancelListener (or all three in one); it hears
     * the outcome that matches its kind, at once if the task is already complete.
     */
    public TaskImpl addListener(Object listener) {
        // Listeners run at once on the calling thread, while a Play services Task posts them to
        // the main thread when no executor is given.
        if (complete) {
            tell(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        for (Object listener : listeners) {
            tell(listener);
        }
        listeners.clear();
    }

    private void tell(Object listener) {
        if (canceled) {
            if (listener instanceof CancelListener) {
                ((CancelListener) listener).releaseLatch();
            }
        } else if (exception != null) {
            if (listener instanceof FailureListener) {
                ((FailureListener) listener).releaseLatchOnError(exception);
            }
        } else if (listener instanceof SuccessListener) {
            ((SuccessListener) listener).releaseLatchOnSuccess(result);
        }
    }
}
