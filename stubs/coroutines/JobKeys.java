// Stand-in for kotlinx.coroutines.Job.Key: the context key of the job.
package coroutines;

import contexts.CoroutineKey;

public final class JobKeys {
    public static final CoroutineKey jobKey = new CoroutineKey();
}
