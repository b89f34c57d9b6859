// Stand-in for kotlinx.coroutines.Job: the context element of a coroutine's lifetime (see JobSupport).
package coroutines;

import contexts.CoroutineElement;
import contexts.CoroutineKey;

public interface Job extends CoroutineElement {
    @Override
    default CoroutineKey getKey() {
        return JobKeys.jobKey;
    }
}
