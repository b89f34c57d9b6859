/*
 * Wraps an Android Paint as a ShapePaint by passing it straight to the superclass constructor,
 * adding nothing of its own.
 */
package paint;

import android.graphics.Paint;

import graphics.ShapePaint;

/**
 * A copy of a paint, handed to elements wherever a ShapePaint is declared.
 */
public final class PaintData extends ShapePaint {

    public PaintData(Paint paint) {
        super(paint);
    }
}
