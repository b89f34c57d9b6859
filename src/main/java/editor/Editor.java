/*
 * Runs commands and adds elements for one EditorView. Each change is followed by invalidate, so
 * the view redraws after every change.
 */
package editor;

import app.editor.element.BaseShape;
import canvas.EditorView;

/**
 * Applies the modes' commands and new elements to the plan its view shows.
 */
public final class Editor {
    public final EditorView view;

    public Editor(EditorView view) {
        this.view = view;
    }

    public void execute(Runnable command) {
        // The command runs synchronously before the redraw request, so the frame shows its result.
        command.run();
        view.invalidate();
    }

    public void add(BaseShape element) {
        // New elements go into the view's chain.appended list, the same list FinalPreviewActivity
        // adds its plan to.
        view.chain.appended.add(element);
        view.invalidate();
    }
}
