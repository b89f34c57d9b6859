// Stand-in for SceneView's Quaternion: a rotation as x, y, z, w.
package vecmath;

public final class Quat {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Quat(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
