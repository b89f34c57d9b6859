/*
 * Creates one process-wide holder of shape definitions keyed by string on the first getInstance
 * call, and returns that same holder on later calls.
 */
package registry;

import java.util.HashMap;

import definition.ShapeDefinition;

/**
 * The shape definitions by key, filled by the editor screen.
 */
public final class ShapeRegistry {
    /**
     * This field is public and not final, so setting it to null makes the next getInstance call
     * build a new, empty registry.
     */
    public static ShapeRegistry instance;

    public final HashMap<String, ShapeDefinition> definitions = new HashMap<>();

    public static ShapeRegistry getInstance() {
        if (instance == null) {
            instance = new ShapeRegistry();
        }
        return instance;
    }
}
