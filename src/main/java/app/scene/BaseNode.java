/*
 * Creates one engine entity when built and destroys it in destroy, so each node must be destroyed
 * once, with the engine that made it. Because setParent does nothing, the local transform is also
 * the world transform. Position comes from the transform's translation, and scale from vector
 * lengths within its values.
 */
package app.scene;

import com.google.android.filament.Engine;
import com.google.android.gms.internal.measurement.u3_2;

import display.SceneDisplay;
import frame.FrameInfo;
import vecmath.Matrix4;
import vecmath.Quat;
import vecmath.Vec3;
import vecmath.Vec4;

/**
 * A scene node: an entity of the engine with its transform, shown by the view it is attached to.
 */
public class BaseNode {
    public final Engine engine;
    public final int entity;
    public Matrix4 transform = new Matrix4(null, null, null, null, 15);
    public SceneDisplay hostView;

    public BaseNode(Engine engine) {
        this.engine = engine;
        this.entity = engine.getEntityManager().create();
    }

    public void setTransform(Matrix4 transform) {
        this.transform = transform;
    }

    public Vec3 getPosition() {
        Vec4 translation = transform.translation;
        return new Vec3(translation.x, translation.y, translation.z);
    }

    public Quat getRotation() {
        return u3_2.m(transform);
    }

    /** The length of each axis of the transform. */
    public math.Vector3 getScale() {
        // Scale is the length of values 0 to 2, 4 to 6 and 8 to 10. Example: 2, 0, 0 in values 0
        // to 2 gives an x scale of 2, and rotation alone leaves each length unchanged.
        float[] v = transform.values;
        return new math.Vector3((float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]),
                (float) Math.sqrt(v[4] * v[4] + v[5] * v[5] + v[6] * v[6]),
                (float) Math.sqrt(v[8] * v[8] + v[9] * v[9] + v[10] * v[10]));
    }

    /** Nodes here hang from their view, never from another node. */
    public void setParent(BaseNode parent) {
    }

    public Matrix4 getWorldTransform() {
        return transform;
    }

    public SceneDisplay getHostView() {
        return hostView;
    }

    /** Called once a drawn frame; nothing to update by default. */
    public void onFrame(FrameInfo frameTime) {
    }

    public void destroy() {
        // Only the entity is released; the transform and host view stay as they were.
        engine.getEntityManager().destroy(entity);
    }
}
