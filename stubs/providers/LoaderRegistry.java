// Stand-in for Glide's model loader registry: one factory per model and data class.
package providers;

import java.util.Arrays;
import java.util.HashMap;

public class LoaderRegistry {
    private final HashMap<Object, LoaderFactory> factories = new HashMap<>();

    public void register(Class<?> model, Class<?> data, LoaderFactory factory) {
        // Replaces any earlier factory for the pair; Glide's registry keeps several and combines
        // them.
        factories.put(Arrays.asList(model, data), factory);
    }

    /** Builds the loader registered for the pair; fails when there is none. */
    public ModelLoader build(Class<?> model, Class<?> data) {
        LoaderFactory factory = factories.get(Arrays.asList(model, data));
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + model.getName() + " to " + data.getName());
        }
        return factory.build(this);
    }
}
