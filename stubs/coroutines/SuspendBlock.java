// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda, copied per run by create.
package coroutines;

import async.Resumable;

public abstract class SuspendBlock extends ContinuationBase {
    public SuspendBlock(int arity, Resumable completion) {
        // arity is dropped; Kotlin's SuspendLambda keeps it.
        super(completion);
    }

    /** A fresh copy of this block, with value as its receiver, that finishes into completion. */
    public abstract Resumable create(Object value, Resumable completion);
}
