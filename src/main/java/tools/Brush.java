/*
 * Binds an Editor, kept in the eraser field, to the PaintBuilder that makes its paint. Neither can
 * be replaced after construction.
 */
package tools;

import editor.Editor;
import style.PaintBuilder;

/**
 * A brush kept in ComponentHolder.getInstance()'s map: the editor it draws into and its paint.
 */
public final class Brush {
    public final Editor eraser;
    public final PaintBuilder paintBuilder;

    public Brush(Editor eraser, PaintBuilder paintBuilder) {
        this.eraser = eraser;
        this.paintBuilder = paintBuilder;
    }
}
