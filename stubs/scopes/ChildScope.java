// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a job that runs a scoped block inside its parent's coroutine.
package scopes;

import contexts.CoroutineElement;
import contexts.CoroutineKey;
import coroutines.JobSupport;

import java.util.Map;

public class ChildScope extends JobSupport {
    public ChildScope(Map<CoroutineKey, CoroutineElement> parentContext) {
        super(parentContext);
    }
}
