// Stand-in for kotlinx.coroutines.JobSupport with AbstractCoroutine: a job that finishes once, telling its handlers, on the calling thread.
package coroutines;

import async.Resumable;
import callback.Callback;
import concurrency.TaskScope;
import contexts.CoroutineElement;
import contexts.CoroutineKey;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport implements Job, Resumable, TaskScope {
    public static final AtomicReferenceFieldUpdater STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    /** An Incomplete until the job finishes, then its value or a CompletedExceptionally. */
    public volatile Object state = new Incomplete();
    public volatile ChildHandle parentHandle;
    public final Map<CoroutineKey, CoroutineElement> context;

    /** The job of parentContext, if any, is its parent: a parent that fails or is cancelled cancels it. */
    public JobSupport(Map<CoroutineKey, CoroutineElement> parentContext) {
        context = parentContext == null ? new HashMap<>() : new HashMap<>(parentContext);
        JobSupport parent = (JobSupport) context.put(JobKeys.jobKey, this);
        if (parent != null) {
            parentHandle = new ChildHandle(parent);
            // Only the parent's failure or cancel reaches the child; a child's failure never
            // cancels its parent here, unlike kotlinx.coroutines.
            parent.invokeOnCompletion(cause -> cause == null ? null
                    : completeWith(new CompletedExceptionally((Throwable) cause, false)));
        }
    }

    @Override
    public final Map<CoroutineKey, CoroutineElement> getCoroutineContext() {
        return context;
    }

    /** The handler gets the failure cause, or null; at once when the job has already finished. */
    public final void invokeOnCompletion(Callback handler) {
        Object current = state;
        if (current instanceof Incomplete) {
            ((Incomplete) current).handlers.add(handler);
        } else {
            handler.invoke(causeOf(current));
        }
    }

    /** Finishes with a value or a CompletedExceptionally; false when the job had already finished. */
    public final boolean completeWith(Object result) {
        Object current = state;
        // The job finishes at once, with no wait for its children as in kotlinx.coroutines.
        if (!(current instanceof Incomplete) || !STATE.compareAndSet(this, current, result)) {
            return false;
        }
        for (Object handler : ((Incomplete) current).handlers) {
            ((Callback) handler).invoke(causeOf(result));
        }
        return true;
    }

    public final boolean cancel(CancellationException cause) {
        return completeWith(new CompletedExceptionally(
                cause != null ? cause : new CancellationException("Job was cancelled"), false));
    }

    /** The coroutine's body finished: its outcome completes the job. */
    @Override
    public final void resumeWith(Object result) {
        completeWith(result);
    }

    private static Throwable causeOf(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }
}
