// Stand-in for AndroidX's launchWhenCreated lambda: runs the block in the scope.
package androidx.lifecycle;

import async.Resumable;
import core.Empty;
import coroutines.ContinuationBase;
import coroutines.Results;
import coroutines.SuspendBlock;
import results.ResultChecks;

public final class LaunchWhenCreated extends SuspendBlock {
    public final LifecycleCoroutineScope scope;
    public final SuspendBlock block;
    public final int kind;
    private boolean started;

    public LaunchWhenCreated(LifecycleCoroutineScope scope, SuspendBlock block, Resumable completion, int kind) {
        super(2, completion);
        this.scope = scope;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Resumable create(Object value, Resumable completion) {
        return new LaunchWhenCreated(scope, block, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        if (!started) {
            started = true;
            // Runs the block at once, with no wait for the lifecycle; AndroidX's launchWhenCreated
            // waits for CREATED through whenCreated.
            Object outcome = ((ContinuationBase) block.create(scope, this)).invokeSuspend(Empty.VALUE);
            if (outcome == Results.SUSPENDED) {
                return outcome;
            }
        }
        return Empty.VALUE;
    }
}
