/*
 * Lets the user drag the reference point (the center) of the selected shape, but only when that
 * shape can be resized or rotated. Finger movement on screen is turned into the shape's own
 * coordinates step by step and added to the center, so the point follows the finger live. When the
 * finger lifts, the center is moved back and a MoveCommand with the total offset goes to the
 * editor. A cancelled gesture just moves the center back. All of this works on the PointF that
 * getCenter() returns.
 */
package app.editor.mode;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import app.editor.base.SelectionInteractionMode;
import app.editor.element.BaseShape;
import command.MoveCommand;

public final class MoveReferencePointMode extends SelectionInteractionMode {

    /**
     * Screen position of the previous event, updated after every move so each move adds only its
     * own step.
     */
    public float downX, downY;
    /**
     * Center at ACTION_DOWN, used on up and cancel to find the total offset of the drag.
     */
    public PointF startReference;

    public MoveReferencePointMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        boolean handled = super.handleTouchEvent(event);

        BaseShape selected = selectedElement;

        if (selected != null) {
            // Shapes that can be neither resized nor rotated keep their reference point fixed, and
            // the superclass result is returned unchanged.
            if (!selected.isResizable() && !selected.isRotatable()) {
                return handled;
            }

            int touchAction = event.getAction();

            if (touchAction == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                this.startReference = new PointF(selected.getCenter().x, selected.getCenter().y);
                return true;
            }

            if (touchAction == MotionEvent.ACTION_MOVE) {
                float[] coordinatesIn = {downX, downY, event.getX(), event.getY()};
                float[] coordinatesOut = new float[4];
                // Both the previous point and the current point go through the inverse matrix, so
                // their difference is in the shape's own coordinates; under a plain 2x scale, a 10
                // px drag becomes an offset of 5.
                selected.getInverseMatrix().mapPoints(coordinatesOut, coordinatesIn);
                float xOffset = coordinatesOut[2] - coordinatesOut[0];
                float yOffset = coordinatesOut[3] - coordinatesOut[1];
                selected.getCenter().offset(xOffset, yOffset);
                Log.d(TAG, "Move reference point by " + xOffset + ", " + yOffset);
                downX = event.getX();
                downY = event.getY();
                return true;
            }

            if (touchAction == MotionEvent.ACTION_UP) {
                // The offset is measured from the start of the drag, and the center is moved back
                // by it so that the MoveCommand applies the whole drag as one move of dx, dy.
                float xOffset = selected.getCenter().x - startReference.x;
                float yOffset = selected.getCenter().y - startReference.y;
                selected.getCenter().offset(-xOffset, -yOffset);
                MoveCommand command = new MoveCommand();
                command.point = selected.getCenter();
                command.dx = xOffset;
                command.dy = yOffset;
                editor.execute(command);
                return true;
            }

            if (touchAction == MotionEvent.ACTION_CANCEL) {
                float xOffset = selected.getCenter().x - startReference.x;
                float yOffset = selected.getCenter().y - startReference.y;
                selected.getCenter().offset(-xOffset, -yOffset);
                return true;
            }

            // Any other action, such as extra pointers going down or up, is reported as not
            // handled.
            return false;
        }

        return handled;
    }


    private static final String TAG = "MoveReferencePointMode";

}
