// Stand-in for SceneView's collision Box: a box shape by size and center.
package collision;

import geom.Vector3;

public final class CollisionBox {
    public final Vector3 size;
    public final Vector3 center;

    public CollisionBox(Vector3 size, Vector3 center) {
        this.size = size;
        this.center = center;
    }

}
