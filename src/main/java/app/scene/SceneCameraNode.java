/*
 * A scene node that owns a Filament camera entity and keeps it in step with the node's world
 * transform and a custom projection matrix. The constructor creates the camera with fixed exposure
 * and sets an initial transform. Each frame, the model matrix and the projection are pushed to the
 * camera only when their contents changed. destroy detaches the node and releases the camera
 * component and entity.
 */
package app.scene;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.gms.internal.measurement.u3_2;

import frame.FrameInfo;
import geom.Matrix;
import vecmath.Quat;
import vecmath.Vec3;

import java.util.Arrays;

public abstract class SceneCameraNode extends BaseNode {

    public SceneCameraNode(Engine engine) {
        super(engine);

        Camera cam = engine.createCamera(engine.getEntityManager().create());
        // Filament exposure arguments are aperture f/16, a 1/125 s shutter and ISO 100.
        cam.setExposure(16.0f, 1.0f / 125.0f, 100.0f);

        this.camera = cam;

        setTransform(u3_2.a(DEFAULT_POSITION, getRotation(), getScale()));
        Vec3 position = getPosition();
        setTransform(u3_2.a(position, NO_ROTATION, getScale()));
    }

    @Override
    public final void destroy() {
        final Camera cam = camera;

        setParent(null);

        // Each release step swallows its own exception, so the entity destroy is still attempted
        // if the component destroy fails.
        try {
            engine.destroyCameraComponent(cam.getEntity());
        } catch (Exception e) {
        }

        try {
            engine.getEntityManager().destroy(cam.getEntity());
        } catch (Exception e) {
        }
    }

    public final Camera camera;

    public final Matrix projection = new Matrix();

    /**
     * These planes are sent only with a projection upload, so changing them alone has no effect
     * until the projection matrix changes.
     */
    public float nearPlane = 0.01f, farPlane = 30.0f;

    public float[] modelMatrix = new float[16];

    @Override
    public final void onFrame(FrameInfo frameTime) {
        super.onFrame(frameTime);

        float[] arr = getWorldTransform().values;
        // Arrays are compared by content; the world transform array is stored as is, while the
        // projection below is cloned so in-place edits to projection.values are still detected.
        if (!Arrays.equals(arr, modelMatrix)) {
            modelMatrix = arr;
            camera.setModelMatrix(arr);
        }

        float[] projectionArray = projection.values;
        if (!Arrays.equals(projectionArray, cachedProjection)) {
            cachedProjection = projectionArray.clone();
            // Filament's setCustomProjection takes doubles, so each float is widened before the
            // upload.
            double[] newProjection = new double[projectionArray.length];
            for (int i = 0; i < projectionArray.length; i++) {
                newProjection[i] = projectionArray[i];
            }
            camera.setCustomProjection(newProjection, nearPlane, farPlane);
        }
    }

    public static final Vec3 DEFAULT_POSITION = new Vec3(0.0f, 0.0f, 1.0f);
    /**
     * The components 0, 0, 0, 1 form the identity quaternion.
     */
    public static final Quat NO_ROTATION = new Quat(0.0f, 0.0f, 0.0f, 1.0f);

    public float[] cachedProjection = new float[16];
}
