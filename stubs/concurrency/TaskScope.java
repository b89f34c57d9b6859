// Stand-in for kotlinx.coroutines.CoroutineScope: what coroutines are launched in; its context holds its job under JobKeys.jobKey.
package concurrency;

import contexts.CoroutineElement;
import contexts.CoroutineKey;

import java.util.Map;

public interface TaskScope {
    Map<CoroutineKey, CoroutineElement> getCoroutineContext();
}
