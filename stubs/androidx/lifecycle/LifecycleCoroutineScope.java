// Stand-in for AndroidX LifecycleCoroutineScope: a screen's coroutine scope.
package androidx.lifecycle;

import concurrency.TaskScope;
import contexts.CoroutineElement;
import contexts.CoroutineKey;
import coroutines.JobSupport;

import java.util.Map;

public final class LifecycleCoroutineScope implements TaskScope {
    public final JobSupport job = new JobSupport(null);

    @Override
    public Map<CoroutineKey, CoroutineElement> getCoroutineContext() {
        // The context comes from the job alone; AndroidX's scope adds Dispatchers.Main.immediate
        // and is cancelled with its lifecycle.
        return job.getCoroutineContext();
    }
}
