// Stand-in for a value callback interface that ComponentHolder implements: no member is called.
package values;

public interface ValueCallback {
}
