// Stand-in for ARCore's HitResult: a hit point.
package com.google.ar.core;

import vecmath.Vec3;

public final class HitResult {
    public final Vec3 position;

    public HitResult(Vec3 position) {
        this.position = position;
    }
}
