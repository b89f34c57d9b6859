// Stand-in for Filament's orbit camera Manipulator, which an AR view does not have.
package com.google.android.filament.utils;

public final class Manipulator {
    public void setViewport(int width, int height) {
    }
}
