// Stand-in for SceneView's GestureDetector: touches to gestures.
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import callback.Callback;

public final class TouchDispatcher extends GestureDetector.SimpleOnGestureListener {
    private final GestureDetector detector;
    /** Handlers of down, show press, tap up, long press, double tap and confirmed tap, in that order. */
    private final Callback[] handlers;
    private TouchEvent current;

    public TouchDispatcher(Context context, Callback[] handlers) {
        this.detector = new GestureDetector(context, this);
        this.handlers = handlers;
    }

    public void dispatch(TouchEvent event) {
        current = event;
        detector.onTouchEvent(event.motionEvent);
    }

    private boolean fire(int index, MotionEvent motionEvent) {
        handlers[index].invoke(new TouchEvent(motionEvent, current.node, current.index));
        // Every gesture is reported as handled, where SimpleOnGestureListener's defaults return
        // false.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return fire(0, e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        fire(1, e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return fire(2, e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        fire(3, e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return fire(4, e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return fire(5, e);
    }
}
