// Stand-in for SceneView's CollisionSystem: the bodies a view can hit.
package collision;

import java.util.ArrayList;
import java.util.List;

public final class CollisionWorld {
    public final List<physics.CollisionBody> bodies = new ArrayList<>();
}
