// Stand-in for SceneView's gesture event: the motion event and the node under it, if any.
package gesture;

import android.view.MotionEvent;

import graph.SceneNode;

public final class TouchEvent {
    public final MotionEvent motionEvent;
    public final SceneNode node;
    public final Integer index;

    public TouchEvent(MotionEvent motionEvent, SceneNode node, Integer index) {
        this.motionEvent = motionEvent;
        this.node = node;
        this.index = index;
    }
}
