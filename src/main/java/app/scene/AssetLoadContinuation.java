/*
 * Resumes a suspended model load: it stores the incoming result, marks the state and re-enters the
 * target's loadModel with itself as the continuation, so the load picks up from the recorded
 * state.
 */
package app.scene;

import com.google.android.filament.gltfio.FilamentAsset;

import coroutines.ContinuationBase;
import loading.LoadRequest;
import model.ModelNode;

public final class AssetLoadContinuation extends ContinuationBase {
    public ModelNode owner;
    public LoadRequest onError;
    public FilamentAsset asset;
    public boolean autoAnimate;
    public Object result;
    public int state;
    public Object scaleToUnits;

    public final ModelNode target;

    public AssetLoadContinuation(ModelNode owner, ContinuationBase completion) {
        super(completion);
        target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of state and leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return target.loadModel(null, null, false, null, null, this);
    }
}
