/*
 * Keeps a colour and a paint style, and turns them into a new anti-aliased PaintData on every
 * build call.
 */
package style;

import android.graphics.Paint;

import paint.PaintData;

/**
 * A brush's recipe for the drawing paint: a colour and a style.
 */
public final class PaintBuilder {
    public final int color;
    public final Paint.Style style;

    public PaintBuilder(int color, Paint.Style style) {
        this.color = color;
        this.style = style;
    }

    public PaintData build() {
        // Each call starts from a new Paint, so changing one returned paint never changes the
        // recipe or later builds.
        PaintData paint = new PaintData(new Paint(Paint.ANTI_ALIAS_FLAG));
        paint.setColor(color);
        paint.setStyle(style);
        return paint;
    }
}
