// Stand-in for a component container: components by class or by qualified key.
package platform;

import java.util.HashMap;

import component.Provider;

public final class ComponentContainer {
    private final HashMap<Object, Object> components = new HashMap<>();

    public void put(Object key, Object component) {
        components.put(key, component);
    }

    public Object get(Class<?> type) {
        return require(type);
    }

    public Object resolve(Provider key) {
        return require(key);
    }

    /** Null when the component is absent. */
    public Object getOptional(Class<?> type) {
        return components.get(type);
    }

    private Object require(Object key) {
        Object component = components.get(key);
        if (component == null) {
            throw new IllegalArgumentException("Missing component " + key);
        }
        return component;
    }
}
