// Stand-in for SceneView's ModelNode: a node holding a glTF model instance.
package node;

import com.google.android.filament.Engine;
import com.google.android.filament.TransformManager;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.gltfio.FilamentInstance;

import physics.CollisionBody;
import vecmath.Matrix4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ModelNode extends graph.SceneNode {
    public FilamentInstance modelInstance;
    public Animator animator;
    public Integer rootEntity;
    public int[] childEntities = new int[0];
    public CollisionBody collider;
    /** The model's rotation inside the node. */
    public Matrix4 rotation = new Matrix4(null, null, null, null, 15);
    /** Actions waiting for a model instance: the node's pending actions under another name. */
    public final ArrayList modelListeners = pendingActions;
    public final ArrayList assetChangedListeners = new ArrayList();
    public final Map playingAnimations = new HashMap();

    public ModelNode(Engine engine) {
        super(engine);
    }

    public Integer getRootEntity() {
        return rootEntity;
    }

    public TransformManager getTransformManager() {
        return engine.getTransformManager();
    }

    public void applyTransform(Matrix4 transform) {
        setTransform(transform);
    }

    /** The model's root pose: nothing is drawn here, so it is not kept. */
    public void setPose(Matrix4 pose) {
    }

    public void setChildEntities(int[] entities) {
        childEntities = entities;
    }

    /** Puts the model's entities in the scene of the view the node is attached to. */
    public void refresh() {
        if (hostView != null && rootEntity != null) {
            for (int child : childEntities) {
                hostView.c.addEntity(child);
            }
            hostView.c.addEntity(rootEntity);
        }
    }

    @Override
    public void destroy() {
        if (hostView != null && rootEntity != null) {
            for (int child : childEntities) {
                hostView.c.removeEntity(child);
            }
            hostView.c.removeEntity(rootEntity);
        }
        super.destroy();
    }
}
