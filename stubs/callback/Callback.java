// Stand-in for kotlin.jvm.functions.Function1: a one-argument function.
package callback;

public interface Callback {
    Object invoke(Object value);
}
