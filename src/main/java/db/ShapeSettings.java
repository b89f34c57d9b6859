/*
 * Holds one immutable drawing setting for a shape definition.
 */
package db;

public final class ShapeSettings {
    /** Radius of the marker the editor draws on a selected element's reference point. */
    public final float markerRadius;

    public ShapeSettings(float markerRadius) {
        this.markerRadius = markerRadius;
    }
}
