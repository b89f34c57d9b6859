// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a method reference bound to its receiver.
package runtime;

public abstract class BoundFunction {
    public final Object receiver;

    public BoundFunction(int arity, Object receiver, Class owner, String name, String signature,
                         int flags, int modifiers) {
        // Only the receiver is kept; FunctionReferenceImpl also keeps the arity, owner, name and
        // signature.
        this.receiver = receiver;
    }
}
