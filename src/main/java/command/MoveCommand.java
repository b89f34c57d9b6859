/*
 * Moves a PointF in place by (dx, dy) when run. For example, (10,10) with dx 5 and dy -2 becomes
 * (15,8).
 */
package command;

import android.graphics.PointF;

/**
 * Moves a point (a shape's reference point) by dx, dy.
 */
public final class MoveCommand implements Runnable {
    public PointF point;
    public float dx;
    public float dy;

    @Override
    public void run() {
        point.offset(dx, dy);
    }
}
