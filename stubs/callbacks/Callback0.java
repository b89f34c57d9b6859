// Stand-in for kotlin.jvm.functions.Function0: a function of no argument.
package callbacks;

public interface Callback0 {
    Object invoke();
}
