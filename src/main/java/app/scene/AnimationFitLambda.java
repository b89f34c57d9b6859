package app.scene;

import callbacks.Callback1;

import com.google.android.filament.gltfio.FilamentInstance;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.play_billing.o1;

import core.Empty;

import gltf.InstanceHelper;

import lambdas.LambdaBase;

import model.ModelNode;

import vecmath.Matrix4;
import vecmath.Quat;
import vecmath.Vec3;
import vecmath.Vec4;

/**
 * Rescales the owner so its largest bounding box side equals the given value, keeping the owner's
 * current translation.
 */
public final class AnimationFitLambda extends LambdaBase implements Callback1 {
    public AnimationFitLambda(ModelNode owner, float duration) {
        super(1);

        this.owner = owner;
        this.duration = duration;
    }

    public final ModelNode owner;
    public final float duration;

    @Override
    public final Object apply(Object value) {
        FilamentInstance modelInstance = (FilamentInstance) value;

        final ModelNode owner = this.owner;
        final float requestedDuration = duration;

        float[] extent = InstanceHelper.getAssetOf(modelInstance).getBoundingBox().getHalfExtent();
        // The half extent is doubled to the full side. Half extents (0.5, 1, 0.25) give 2, so a
        // value of 2 yields a scale of 1.
        float maxExtent = Math.max(extent[0], Math.max(extent[1], extent[2])) * 2.0f;
        // A zero-size box makes this Infinity, or NaN when the value is also 0.
        float animationToContextScale = requestedDuration / maxExtent;

        Matrix4 currentTransform = owner.transform;
        Vec4 translationColumn = currentTransform.translation;
        // Only the translation column is reused. The new uniform scale replaces whatever scale the
        // transform had.
        Vec3 modelPosition = new Vec3(translationColumn.x, translationColumn.y, translationColumn.z);
        Quat modelRotation = u3_2.m(currentTransform);

        Matrix4 animationTransform = new Matrix4(null, null, null,
            new Vec4(modelPosition,
                1.0f), 7);

        Matrix4 animationScale = new Matrix4(new Vec4(14, animationToContextScale, (float) 0.0,
            (float) 0.0), new Vec4(13, (float) 0.0, animationToContextScale,
            (float) 0.0), new Vec4(11, (float) 0.0, (float) 0.0,
            animationToContextScale), null, 8);

        Matrix4 identity = o1.o(modelRotation);

        // Translation, then rotation, then uniform scale.
        Matrix4 fusedMatrix = animationTransform.times(identity).times(animationScale);

        this.owner.applyTransform(fusedMatrix);

        return Empty.VALUE;
    }
}
