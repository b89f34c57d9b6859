// Stand-in for SceneView's SceneView: a SurfaceView holding a scene of nodes.
package display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.lifecycle.LifecycleCoroutineScope;

import collision.CollisionWorld;
import com.google.android.filament.Engine;
import com.google.android.filament.Scene;
import graph.SceneNode;
import host.HostActivity;
import scene.SceneEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a node lists it, adds its entity to the Filament scene and attaches it; removal undoes
 * the first two and nulls hostView.
 */
public abstract class SceneDisplay extends SurfaceView implements SceneEvent {
    public final Engine engine = new Engine();
    /** The Filament scene: the entities on show. */
    public final Scene c = new Scene();
    public final CollisionWorld collisionSystem = new CollisionWorld();
    public final List<SceneNode> children = new ArrayList<>();

    public SceneDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Engine getEngine() {
        return engine;
    }

    public CollisionWorld getCollisionSystem() {
        return collisionSystem;
    }

    /** The hosting screen's scope; null outside such a screen. */
    public LifecycleCoroutineScope getCoroutineScope() {
        return getContext() instanceof HostActivity ? ((HostActivity) getContext()).lifecycleScope : null;
    }

    public void addChild(SceneNode node) {
        children.add(node);
        c.addEntity(node.entity);
        node.attachTo(this);
    }

    public void removeChild(SceneNode node) {
        children.remove(node);
        c.removeEntity(node.entity);
        node.hostView = null;
    }
}
