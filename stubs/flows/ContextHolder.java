// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: holds the context the flow is collected in.
package flows;

import contexts.CoroutineElement;
import contexts.CoroutineKey;

import java.util.Map;

public final class ContextHolder {
    public final Map<CoroutineKey, CoroutineElement> collectContext;

    public ContextHolder(Map<CoroutineKey, CoroutineElement> collectContext) {
        this.collectContext = collectContext;
    }
}
