// Stand-in for ARCore's Camera: a device camera 1.4 m above the floor, tilted 30 degrees down.
package com.google.ar.core;

import vecmath.Vec3;

public final class Camera {
    public static final float HEIGHT = 1.4f;
    private static final double PITCH = Math.toRadians(-30);
    private static final double HALF_FOV_TAN = Math.tan(Math.toRadians(30));

    private final int width;
    private final int height;

    /**
     * The pose never changes, while ARCore's camera follows the device's tracking.
     */
    public Camera(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The world direction of the ray through a view pixel; the camera sits at the origin. */
    public Vec3 ray(float x, float y) {
        double cx = (2.0 * x / width - 1) * HALF_FOV_TAN * width / height;
        double cy = (1 - 2.0 * y / height) * HALF_FOV_TAN;
        return new Vec3((float) cx, (float) (cy * Math.cos(PITCH) + Math.sin(PITCH)),
                (float) (cy * Math.sin(PITCH) - Math.cos(PITCH)));
    }
}
