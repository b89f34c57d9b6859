/*
 * Rotates the selected shape around its center while the finger circles it, provided the shape
 * allows rotation. On ACTION_DOWN the center is mapped to screen coordinates and kept as the
 * pivot. Each ACTION_MOVE rotates by the angle swept around that pivot since the previous event.
 * Snapshotting and turning the finished gesture into a TransformCommand are left to
 * MatrixTouchMode.
 */
package app.editor.mode;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import app.editor.element.BaseShape;

public final class RotateMode extends MatrixTouchMode{

    /**
     * Screen point of the previous event; each move rotates only by the angle swept since that
     * point.
     */
    public float lastX;
    public float lastY;
    /**
     * Screen position of the shape's center, fixed for the whole gesture.
     */
    public PointF pivot;

    public RotateMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }
    @Override
    public final void onDeactivate() {
        BaseShape selected = selectedElement;
        if (selected != null) {
            // Leaving the mode clears the element's selected flag, but the mode's own
            // selectedElement field is left as it is.
            selected.setSelected(false);
        }
    }
    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        // The superclass runs first, so the transform snapshot exists before any rotation on
        // ACTION_DOWN, and on ACTION_UP the net rotation becomes a command. Its result is returned
        // for every action this class does not handle itself.
        boolean handled = super.handleTouchEvent(event);
        BaseShape selected =  this.selectedElement;
        if (selected != null && selected.isRotatable()) {
            int touchAction = event.getAction();
            PointF pivot;

            if (touchAction == MotionEvent.ACTION_DOWN) {
                this.lastX = event.getX();
                this.lastY = event.getY();

                BaseShape currentSelectedElement =  this.selectedElement;
                float[] dstCenter = new float[2];
                // getCenter() is mapped through the shape's transform to get the on-screen point
                // the finger turns around.
                currentSelectedElement.transform.mapPoints(dstCenter, new float[]{
                        currentSelectedElement.getCenter().x,
                        currentSelectedElement.getCenter().y
                });
                pivot = new PointF(dstCenter[0], dstCenter[1]);
                this.pivot = pivot;
                return true;
            }

            if (touchAction == MotionEvent.ACTION_MOVE) {
                pivot = this.pivot;
                PointF lastPoint = new PointF(this.lastX, this.lastY);
                PointF currentPoint = new PointF(event.getX(), event.getY());

                // Calculate the angle delta using arctangent
                double lastAngle = Math.atan2(lastPoint.y - pivot.y, lastPoint.x - pivot.x);
                double currentAngle = Math.atan2(currentPoint.y - pivot.y, currentPoint.x - pivot.x);
                float angleDeltaDegrees = (float) Math.toDegrees(currentAngle - lastAngle);

                // Normalize the angle delta to stay within the range of -180 to 180 degrees
                if (angleDeltaDegrees > 180) {
                    // atan2 differences can wrap around; for example, a last angle of 170° and a
                    // current angle of −170° give a raw −340°, which becomes +20° here.
                    angleDeltaDegrees -= 360;
                } else if (angleDeltaDegrees < -180) {
                    angleDeltaDegrees += 360;
                }

                BaseShape elementToRotate =  this.selectedElement;
                elementToRotate.rotate(angleDeltaDegrees, this.pivot.x, this.pivot.y);

                this.lastX = event.getX();
                this.lastY = event.getY();
                Log.d(TAG, "Rotate element by " + angleDeltaDegrees);
                return true;
            }
        }

        return handled;
    }
    private static final String TAG = "RotateMode";
}
