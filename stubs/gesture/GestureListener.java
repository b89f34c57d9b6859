// Stand-in for SceneView's node gesture listener: ignores gestures.
package gesture;

public interface GestureListener {
    default void onDown(TouchEvent event) {
    }

    default void onShowPress(TouchEvent event) {
    }

    default void onSingleTapUp(TouchEvent event) {
    }

    default void onLongPress(TouchEvent event) {
    }

    default void onDoubleTap(TouchEvent event) {
    }

    default void onContextClick(TouchEvent event) {
    }
}
