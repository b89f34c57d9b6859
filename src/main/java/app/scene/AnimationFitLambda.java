/*
 * Rescales a model node so that the largest dimension of its bounding box equals a target size,
 * keeping its current position and rotation. Called with the model's instance, it derives a
 * uniform scale from the asset's half extents. It then rebuilds translation, rotation and scale
 * matrices and applies their product to the owner.
 */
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

public final class AnimationFitLambda extends LambdaBase implements Callback1 {
    public AnimationFitLambda(ModelNode owner, float targetSize) {
        super(1);

        this.owner = owner;
        this.targetSize = targetSize;
    }

    public final ModelNode owner;
    public final float targetSize;

    @Override
    public final Object apply(Object value) {
        FilamentInstance modelInstance = (FilamentInstance) value;

        float[] extent = InstanceHelper.getAssetOf(modelInstance).getBoundingBox().getHalfExtent();
        // Half extents are doubled to full size; for example, half extents 0.5, 1.0 and 0.25 give
        // 2.0, so a target of 1.0 yields a scale of 0.5.
        float maxExtent = Math.max(extent[0], Math.max(extent[1], extent[2])) * 2.0f;
        // A zero-size box makes maxExtent 0, so the float division yields Infinity instead of
        // throwing.
        float scale = targetSize / maxExtent;

        Matrix4 currentTransform = this.owner.transform;
        Vec4 translationColumn = currentTransform.translation;
        // Position is read from the translation column of the owner's current transform, so the
        // refit keeps the model where it already stands.
        Vec3 modelPosition = new Vec3(translationColumn.x, translationColumn.y, translationColumn.z);
        Quat modelRotation = u3_2.m(currentTransform);

        Matrix4 translation = new Matrix4(null, null, null,
            new Vec4(modelPosition,
                1.0f), 7);

        Matrix4 scaleMatrix = new Matrix4(new Vec4(14, scale, 0.0f, 0.0f),
            new Vec4(13, 0.0f, scale, 0.0f), new Vec4(11, 0.0f, 0.0f, scale), null, 8);

        Matrix4 rotation = o1.o(modelRotation);

        // Translation, then rotation, then uniform scale.
        Matrix4 fusedMatrix = translation.times(rotation).times(scaleMatrix);

        this.owner.applyTransform(fusedMatrix);

        return Empty.VALUE;
    }
}
