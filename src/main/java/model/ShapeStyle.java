/*
 * Builds an anti-aliased, stroke-only paint from a colour and a width, so it draws the outline and
 * never a fill.
 */
package model;

import android.graphics.Paint;

/**
 * The outline drawn around an element's fill.
 */
public final class ShapeStyle {
    public final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeStyle(int color, float width) {
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(color);
        outline.setStrokeWidth(width);
    }
}
