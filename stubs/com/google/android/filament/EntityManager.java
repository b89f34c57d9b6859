// Stand-in for Filament's EntityManager: entities are ids counted from 1, 0 meaning none.
package com.google.android.filament;

public final class EntityManager {
    private int last;

    public int create() {
        return ++last;
    }

    public void destroy(int entity) {
    }
}
