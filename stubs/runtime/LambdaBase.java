// Stand-in for kotlin.jvm.internal.Lambda: a function object that knows its arity.
package runtime;

public abstract class LambdaBase implements callbacks.Callback1 {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
