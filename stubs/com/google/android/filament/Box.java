// Stand-in for Filament's Box: an axis-aligned bounding box as center and half extent.
package com.google.android.filament;

public final class Box {
    private final float[] center;
    private final float[] halfExtent;

    public Box(float[] center, float[] halfExtent) {
        this.center = center;
        this.halfExtent = halfExtent;
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
