// Stand-in for SceneView's matrix holder: 16 floats, column-major, identity when new.
package geom;

public class Matrix {
    public final float[] values = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
