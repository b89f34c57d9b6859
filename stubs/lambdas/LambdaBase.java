// Stand-in for kotlin.jvm.internal.Lambda under another name: a runtime.LambdaBase.
package lambdas;

public abstract class LambdaBase extends runtime.LambdaBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}
