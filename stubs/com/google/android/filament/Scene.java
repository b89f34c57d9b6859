// Stand-in for Filament's Scene: renders nothing, so its entities are not kept.
package com.google.android.filament;

public final class Scene {
    public void addEntity(int entity) {
    }

    public void removeEntity(int entity) {
    }
}
