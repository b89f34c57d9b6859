// Stand-in for Filament's Camera: renders nothing.
package com.google.android.filament;

public final class Camera {
    private final int entity;

    public Camera(int entity) {
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {
    }

    /**
     * Ignores the matrix; Filament moves the camera.
     */
    public void setModelMatrix(float[] matrix) {
    }

    public void setCustomProjection(double[] projection, double near, double far) {
    }
}
