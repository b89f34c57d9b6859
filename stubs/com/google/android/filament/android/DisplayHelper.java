// Stand-in for Filament's DisplayHelper: does nothing.
package com.google.android.filament.android;

import android.view.Display;

import com.google.android.filament.Renderer;

public final class DisplayHelper {
    public void attach(Renderer renderer, Display display) {
    }

    public void detach() {
    }
}
