/*
 * Paint subclass used for editor element fills, with a flags constructor and a copy constructor.
 */
package graphics;

import android.graphics.Paint;

/**
 * The paint an editor element is drawn with (its fill).
 */
public class ShapePaint extends Paint {

    public ShapePaint(int flags) {
        super(flags);
    }

    public ShapePaint(Paint paint) {
        // Copies the settings of the given paint into the new one.
        super(paint);
    }
}
