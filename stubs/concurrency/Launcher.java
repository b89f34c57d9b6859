// Stand-in for kotlinx.coroutines.BuildersKt.launch: starts a coroutine at once on the calling thread, no scheduler.
package concurrency;

import coroutines.CompletedExceptionally;
import coroutines.JobSupport;
import coroutines.SuspendBlock;
import core.Empty;
import results.ResultChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class Launcher {
    /**
     * Runs block as a child of the scope's job until it first suspends; it goes on when its
     * continuation is resumed. context adds to the scope's context; defaults is the mask of
     * defaulted arguments. A failure other than a cancellation is thrown to whoever ran the step,
     * as an uncaught exception would end the app.
     */
    public static JobSupport start(TaskScope scope, Map context, SuspendBlock block, int defaults) {
        Map merged = new HashMap(scope.getCoroutineContext());
        if (context != null) {
            merged.putAll(context);
        }
        JobSupport coroutine = new JobSupport(merged);
        coroutine.invokeOnCompletion(cause -> {
            if (cause != null && !(cause instanceof CancellationException)) {
                ResultChecks.throwIfFailure(new CompletedExceptionally((Throwable) cause, false));
            }
            return null;
        });
        // Runs the first step here, before start returns, while launch normally dispatches it to
        // the context's dispatcher first.
        block.create(coroutine, coroutine).resumeWith(Empty.VALUE);
        return coroutine;
    }
}
