// Stand-in for SceneView's Float3 under another name: a vecmath.Vec3.
package math;

public final class Vector3 extends vecmath.Vec3 {
    public Vector3(float x, float y, float z) {
        super(x, y, z);
    }
}
