// Stand-in for SceneView's Mat4: a column-major 4x4 matrix.
package vecmath;

public final class Matrix4 extends geom.Matrix {
    /** The fourth column. */
    public final Vec4 translation;

    /** Kotlin's defaults form: a null column is the identity's. */
    public Matrix4(Vec4 x, Vec4 y, Vec4 z, Vec4 w, int mask) {
        Vec4[] columns = {x, y, z, w};
        for (int c = 0; c < 4; c++) {
            // The mask is never read: a column takes its default only when it is null, while
            // Kotlin's synthetic defaults constructor picks defaults by the mask bits.
            if (columns[c] != null) {
                values[c * 4] = columns[c].x;
                values[c * 4 + 1] = columns[c].y;
                values[c * 4 + 2] = columns[c].z;
                values[c * 4 + 3] = columns[c].w;
            }
        }
        translation = new Vec4(values[12], values[13], values[14], values[15]);
    }

    public Matrix4(float[] source) {
        System.arraycopy(source, 0, values, 0, 16);
        translation = new Vec4(values[12], values[13], values[14], values[15]);
    }

    /** this × other: other is applied first. */
    public Matrix4 times(Matrix4 other) {
        float[] out = new float[16];
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += values[k * 4 + r] * other.values[c * 4 + k];
                }
                out[c * 4 + r] = sum;
            }
        }
        return new Matrix4(out);
    }
}
