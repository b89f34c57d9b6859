// Stand-in for ARCore's HitResult: a hit point.
package com.google.ar.core;

import vecmath.Vec3;

public final class HitResult {
    public final Vec3 position;
    public final boolean instantPlacement;

    public HitResult(Vec3 position, boolean instantPlacement) {
        this.position = position;
        this.instantPlacement = instantPlacement;
    }
}
