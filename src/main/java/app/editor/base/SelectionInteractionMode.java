/*
 * Gives a selected element visual feedback while it is touched. setSelectedElement prepares a
 * half-alpha ghost from the element's paint. Touch-down saves a copy of the current paint and
 * swaps the ghost in, and touch-up or cancel puts the saved copy back. selectBrush separately
 * looks up a Brush by key in the shared ComponentHolder map and caches its eraser and
 * paintBuilder.
 */
package app.editor.base;

import android.view.MotionEvent;

import java.util.HashMap;

import app.editor.element.BaseShape;
import app.http.ComponentHolder;
import editor.Editor;
import mode.EditorMode;
import paint.PaintData;
import style.PaintBuilder;
import tools.Brush;

public abstract class SelectionInteractionMode extends EditorMode {
    public BaseShape selectedElement;
    /**
     * Derived from the element's paint when it is selected, not when it is touched.
     */
    public PaintData ghostPaint;
    public PaintData savedPaint;

    public PaintBuilder paintBuilder;
    public Editor brush;

    public SelectionInteractionMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }

    @Override
    public final void selectBrush(String key) {
        var holder = ComponentHolder.getInstance();
        // holder.value is cast to a HashMap without a check; a missing key gives null, and the
        // next line then throws NullPointerException.
        currentBrush = (Brush) ((HashMap) holder.value).get(key);
        brush = currentBrush.eraser;
        paintBuilder = currentBrush.paintBuilder;
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        // Only down, up and cancel are handled; other actions return false, as does any event with
        // no element selected.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(selectedElement != null) {
                    savedPaint = new PaintData(selectedElement.paint);
                    selectedElement.paint = ghostPaint;

                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(selectedElement != null) {
                    // Restores the copy taken at touch-down, not the paint object that was
                    // replaced.
                    selectedElement.paint = savedPaint;

                    return true;
                }
                break;
        }
        return false;
    }

    public final void setSelectedElement(BaseShape selectedElement) {
        this.selectedElement = selectedElement;

        // On null, ghostPaint keeps its previous value, but the touch handler ignores it while
        // nothing is selected.
        if(selectedElement != null) {
            // Half-transparent copy of the element's paint, shown while it is touched
            PaintData ghost = new PaintData(selectedElement.paint);
            // E.g. an alpha of 200 becomes 100.
            ghost.setAlpha(ghost.getAlpha() / 2);
            this.ghostPaint = ghost;
        }
    }
}
