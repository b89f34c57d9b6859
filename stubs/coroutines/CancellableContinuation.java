// Stand-in for kotlinx.coroutines.CancellableContinuationImpl: a continuation resumed once, or cancelled, on the calling thread.
package coroutines;

import async.Resumable;
import results.ResultChecks;

import java.util.concurrent.CancellationException;

public final class CancellableContinuation implements Resumable {
    public final Resumable delegate;
    public boolean cancelled;
    private boolean resumed;
    private boolean suspended;
    private Object result;

    public CancellableContinuation(Resumable delegate) {
        this.delegate = delegate;
    }

    /**
     * A suspend function returns this after handing the continuation on: the result when it was
     * resumed already, else Results.SUSPENDED and the delegate is resumed later.
     */
    public Object getResult() {
        if (!resumed) {
            suspended = true;
            return Results.SUSPENDED;
        }
        ResultChecks.throwIfFailure(result);
        return result;
    }

    /** A resume after a cancel is dropped; a second resume throws. */
    @Override
    public void resumeWith(Object value) {
        if (resumed) {
            if (cancelled) {
                return;
            }
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        resumed = true;
        if (suspended) {
            delegate.resumeWith(value);
        } else {
            result = value;
        }
    }

    /** Resumes with the cause (a CancellationException when null); false when already resumed. */
    public boolean cancel(Throwable cause) {
        if (resumed) {
            return false;
        }
        cancelled = true;
        resumeWith(new CompletedExceptionally(
                cause != null ? cause : new CancellationException("Continuation was cancelled"), false));
        return true;
    }
}
