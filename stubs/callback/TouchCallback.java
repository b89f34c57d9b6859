// Stand-in for SceneView's onTap listener.
package callback;

import android.view.MotionEvent;

import graph.SceneNode;

public interface TouchCallback {
    Object invoke(MotionEvent motionEvent, SceneNode node, Integer renderable);
}
