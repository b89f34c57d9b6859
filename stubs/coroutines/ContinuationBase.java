// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: one step of a suspend function, resumed on the calling thread.
package coroutines;

import async.Resumable;

public abstract class ContinuationBase implements Resumable {
    public final Resumable completion;

    public ContinuationBase(Resumable completion) {
        this.completion = completion;
    }

    /** Runs on from where the step suspended; returns Results.SUSPENDED to wait again, or its outcome. */
    public abstract Object invokeSuspend(Object result);

    /** Unless the step suspends again, its outcome, or its failure as CompletedExceptionally, goes on to completion. */
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == Results.SUSPENDED) {
                return;
            }
        } catch (Throwable failure) {
            // Kotlin hands a failure on as Result.failure; here it travels as a
            // CompletedExceptionally.
            outcome = new CompletedExceptionally(failure, false);
        }
        completion.resumeWith(outcome);
    }
}
