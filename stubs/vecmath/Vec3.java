// Stand-in for SceneView's Float3: also named math.Vector3 and geom.Vector3.
package vecmath;

public class Vec3 {
    public final float x;
    public final float y;
    public final float z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
