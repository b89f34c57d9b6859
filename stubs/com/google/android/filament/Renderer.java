// Stand-in for Filament's Renderer: draws nothing.
package com.google.android.filament;

public final class Renderer {
}
