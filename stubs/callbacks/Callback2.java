// Stand-in for kotlin.jvm.functions.Function2: a two-argument function.
package callbacks;

public interface Callback2 {
    Object invoke(Object p1, Object p2);
}
