// Stand-in for Filament's SwapChain: the surface it was made for.
package com.google.android.filament;

public final class SwapChain {
    public final Object surface;

    public SwapChain(Object surface) {
        this.surface = surface;
    }
}
