// Stand-in for Filament's View: keeps its viewport.
package com.google.android.filament;

public final class View {
    public Viewport viewport;

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
