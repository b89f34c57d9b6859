// Stand-in for Filament's TransformManager: entity parents.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public final class TransformManager {
    private final Map<Integer, Integer> parents = new HashMap<>();

    public int getInstance(int entity) {
        // Any entity counts as its own instance here, while Filament returns 0 for an entity with
        // no transform component.
        return entity;
    }

    /** 0 when the entity has no parent. */
    public int getParent(int instance) {
        return parents.getOrDefault(instance, 0);
    }

    public void setParent(int instance, int parent) {
        parents.put(instance, parent);
    }
}
