// Stand-in for SceneView's Float4: a 4-component vector, a matrix column.
package vecmath;

public final class Vec4 {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Vec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Vec4(Vec3 v, float w) {
        this(v.x, v.y, v.z, w);
    }

    /** Kotlin's defaults form: a component whose bit is set in mask is 0, and w is always 0 here. */
    public Vec4(int mask, float x, float y, float z) {
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y, (mask & 4) != 0 ? 0 : z, 0);
    }
}
