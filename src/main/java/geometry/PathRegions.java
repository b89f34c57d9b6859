/*
 * Turns a Path into a Region covering the area the path encloses.
 */
package geometry;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

public final class PathRegions {

    /** The area a path encloses, clipped to its rounded-out bounds. */
    public static Region toRegion(Path path) {
        RectF bounds = new RectF();
        // true asks for exact bounds over the path's curves, not only its control points.
        path.computeBounds(bounds, true);
        // Rounded outward so partial pixels stay inside the clip. For example, bounds from 1.2 to
        // 3.7 become 1 to 4.
        Region clip = new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        Region region = new Region();
        region.setPath(path, clip);
        return region;
    }
}
