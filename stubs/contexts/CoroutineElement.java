// Stand-in for kotlin.coroutines.CoroutineContext.Element: one entry of a context (a Map from key to element here).
package contexts;

public interface CoroutineElement {
    CoroutineKey getKey();
}
