/*
 * Turns a down, move, up touch sequence into a new plan element. Down records the start point.
 * Each move fits a fresh preview to the rectangle from the start to the finger. Up builds the real
 * element over the same endpoints and adds it to the editor. Cancel only drops the preview. The
 * superclass sees every event first, but its result is returned only for actions not handled here.
 */
package app.editor.base;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.editor.element.BaseShape;
import behavior.Scalable;
import params.ElementParams;
import util.Endpoints;

/**
 * A drag gesture: a preview element spans the drag while the finger moves, and on release a real
 * element is built over the same rectangle and added to the plan.
 */
public class InteractionMode extends BaseInteractionMode {
    /**
     * Set on ACTION_DOWN and read by move and up, so a move with no prior down passes null as the
     * start.
     */
    public PointF start;

    public InteractionMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        boolean handled = super.handleTouchEvent(event);
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start = point;
                return true;
            case MotionEvent.ACTION_MOVE:
                BaseShape preview = createPreviewElement();
                if (preview instanceof Scalable) {
                    ((Scalable) preview).scaleToRect(new Endpoints(start, point));
                }
                return true;
            case MotionEvent.ACTION_UP:
                previewElement = null;
                BaseShape element = createRealElement(new ElementParams(new Endpoints(start, point)));
                // A null element from createRealElement adds nothing, though the preview is
                // already cleared.
                if (element != null) {
                    editor.add(element);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                previewElement = null;
                return true;
        }
        return handled;
    }
}
