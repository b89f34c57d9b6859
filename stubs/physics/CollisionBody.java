// Stand-in for SceneView's Collider: a shape in a collision system.
package physics;

import collision.CollisionWorld;

public final class CollisionBody {
    public Object shape;
    private CollisionWorld system;

    /** Kotlin's defaults form: mask 3 leaves the node and shape unset. */
    public CollisionBody(int mask, boolean marker) {
    }

    public void setSystem(CollisionWorld system) {
        if (this.system != null) {
            this.system.bodies.remove(this);
        }
        this.system = system;
        if (system != null) {
            system.bodies.add(this);
        }
    }
}
