// Stand-in for Filament's camera Manipulator: an AR view has none.
package com.google.android.filament.utils;

public final class Manipulator {
    public void setViewport(int width, int height) {
    }
}
