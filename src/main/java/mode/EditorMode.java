/*
 * Holds the state that every editor mode shares: the editor, the brush, the drawing view and a
 * preview element, all public and set from outside. Subclasses must implement brush selection and
 * touch handling. The deactivate hook does nothing by default, and both element factories return
 * null unless overridden, so anything calling them must cope with null.
 */
package mode;

import android.view.MotionEvent;

import app.editor.element.BaseShape;
import canvas.EditorView;
import editor.Editor;
import params.ElementParams;
import tools.Brush;

/**
 * The base of every editor mode. The view sets editor and drawingContext when the mode is chosen.
 */
public abstract class EditorMode {
    /** String resource of the mode's name, shown as the screen's title while it is chosen. */
    public final int displayNameId;
    /** When true, a touch-down first selects the element under the finger. */
    public final boolean requiresSelection;
    public Editor editor;
    public Brush currentBrush;
    public EditorView drawingContext;
    public BaseShape previewElement;

    public EditorMode(int displayNameId, boolean requiresSelection) {
        this.displayNameId = displayNameId;
        this.requiresSelection = requiresSelection;
    }

    public abstract void selectBrush(String key);

    public abstract boolean handleTouchEvent(MotionEvent event);

    public void onDeactivate() {
    }

    /**
     * Null by default, so only modes that override this produce a preview.
     */
    public BaseShape createPreviewElement() {
        return null;
    }

    public BaseShape createRealElement(ElementParams params) {
        return null;
    }
}
