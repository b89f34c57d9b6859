// Stand-in for SceneView's Collider: a shape in a collision system.
package physics;

import collision.CollisionWorld;

public final class CollisionBody {
    public Object shape;

    /** Kotlin's defaults form: mask 3 leaves the node and shape unset. */
    public CollisionBody(int mask, boolean marker) {
    }

    public void setSystem(CollisionWorld system) {
    }
}
