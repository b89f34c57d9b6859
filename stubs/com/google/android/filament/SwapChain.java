// Stand-in for Filament's SwapChain: nothing is drawn into it.
package com.google.android.filament;

public final class SwapChain {
}
