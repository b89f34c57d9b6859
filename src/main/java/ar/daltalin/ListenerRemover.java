/*
 * Runs an action once for an AR session, model instance or scene event, with kind choosing which;
 * invoke takes this object out of the target's listener collection before it runs or schedules the
 * action.
 */
package ar.daltalin;

import functions.PairCallback;

import com.google.android.filament.gltfio.FilamentInstance;

import callback.Callback;

import io.github.sceneview.ar.ArSceneView;

import runtime.LambdaBase;
import unit.UnitValue;

import app.scene.SceneLaunchLambda;
import graph.SceneNode;
import scene.SceneEvent;
import session.ArSession;
import node.ModelNode;

// One-shot listeners that unregister themselves before running their action
public final class ListenerRemover implements callbacks.Callback1 {
    public final int kind;
    public final Object target;
    public final LambdaBase action;

    /**
     * Kind 0 needs an ArSceneView target and a PairCallback action, 1 needs a ModelNode and a
     * Callback, and other values need a SceneNode and a SceneLaunchLambda; a mismatch throws
     * ClassCastException in invoke.
     */
    public ListenerRemover(Object target, LambdaBase action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0: {
                final ArSession session = (ArSession)value;
                ((ArSceneView)this.target).r0.remove(this);
                // The session action runs later, as a configurator that receives this session and
                // its Config.
                session.addConfigurator(new MultiHandler((PairCallback)this.action, session, 0));
                return UnitValue.INSTANCE;
            }
            case 1: {
                final FilamentInstance instance = (FilamentInstance)value;
                ((ModelNode)this.target).modelListeners.remove(this);
                ((Callback)this.action).invoke(instance);
                return UnitValue.INSTANCE;
            }
            default: {
                final SceneEvent sceneView = (SceneEvent)value;
                ((SceneNode)this.target).viewListeners.remove(this);
                ((SceneLaunchLambda)this.action).invoke(sceneView);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ListenerRemover(ModelNode node, Callback callback) {
        this.kind = 1;
        this.target = node;
        // The callback must also be a LambdaBase, or this cast fails.
        this.action = (LambdaBase)callback;
    }
}
