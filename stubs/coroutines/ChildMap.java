// Stand-in for JobSupport's parent-handle field updater.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic updater of JobSupport.parentHandle.
 */
public final class ChildMap {
    public static final AtomicReferenceFieldUpdater handles =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, ChildHandle.class, "parentHandle");
}
