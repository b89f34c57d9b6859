/*
 * Abstract mode that keeps selection touch handling unchanged: its touch override simply defers to
 * SelectionInteractionMode's ghost-paint swap.
 */
package app.editor.base;

import android.view.MotionEvent;

public abstract class BaseInteractionMode extends SelectionInteractionMode {
    public BaseInteractionMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        return super.handleTouchEvent(event);
    }
}
