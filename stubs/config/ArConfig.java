// Stand-in for SceneView's model load options: animate, fit, center.
package config;

import vecmath.Vec3;

public final class ArConfig {
    public final boolean autoAnimate;
    /** The size of the model's largest side, or null to keep the model's own size. */
    public final Float scaleToUnits;
    /** In half extents from the box center; (0, -1, 0) stands the model's bottom on the node. */
    public final Vec3 centerOrigin;

    /** Kotlin's defaults form: the options whose bits are set in mask take their defaults. */
    public ArConfig(Boolean autoAnimate, Float scaleToUnits, Vec3 centerOrigin, Vec3 position, int mask) {
        this.autoAnimate = (mask & 1) != 0 || autoAnimate;
        this.scaleToUnits = (mask & 2) != 0 ? Float.valueOf(1.0f) : scaleToUnits;
        this.centerOrigin = (mask & 4) != 0 ? new math.Vector3(0, -1, 0) : centerOrigin;
    }
}
