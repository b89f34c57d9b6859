// Stand-in for SceneView's onTap listener: told of each tap.
package callback;

import android.view.MotionEvent;

import graph.SceneNode;

public interface TouchCallback {
    Object invoke(MotionEvent motionEvent, SceneNode node, Integer renderable);
}
