// Stand-in for kotlin.coroutines.CoroutineContext.Key: the identity under which a context holds an element.
package contexts;

public final class CoroutineKey {
}
