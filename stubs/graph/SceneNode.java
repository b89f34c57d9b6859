// Stand-in for SceneView's Node: selection, gestures, waiting actions.
package graph;

import android.view.MotionEvent;

import callback.Callback;
import collections.NodeUtils;
import com.google.android.filament.Engine;
import display.SceneDisplay;
import gesture.GestureListener;

import java.util.ArrayList;

public class SceneNode extends app.scene.BaseNode {
    public final GestureListener gestureListener = new GestureListener() {
    };
    public boolean selectable;
    public boolean selected;
    /** Actions waiting for a view; each gets the view once the node is attached. */
    public final ArrayList viewListeners = new ArrayList();
    /** The same list as viewListeners, under the name the node's loaders use. */
    public final ArrayList pendingActions = viewListeners;

    public SceneNode(Engine engine) {
        super(engine);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void onTap(MotionEvent motionEvent) {
    }

    public void attachTo(SceneDisplay view) {
        hostView = view;
        for (Object action : NodeUtils.snapshot(viewListeners)) {
            ((Callback) action).invoke(view);
        }
    }
}
