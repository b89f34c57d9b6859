/*
 * Builds backends on demand and caches them by name. getBackend is synchronized, so calls through
 * it build at most one backend per name, even when first calls race. On a cache miss it asks the
 * registry for a factory and passes it a BackendConfig built from the stored dependencies.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import deps.Dependencies;
import provider.ValueProvider;
import shared.Holder;

import java.util.HashMap;

public final class BackendCache {
    public final Holder registry;
    public final Dependencies config;
    public final HashMap backends;

    public BackendCache(Context context, Dependencies dependencies) {
        Holder holder = new Holder(8, context);
        this.backends = new HashMap<>();
        this.registry = holder;
        this.config = dependencies;
    }

    public final synchronized Backend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (Backend) this.backends.get(name);
        }

        CctBackendFactory factory = this.registry.getFactory(name);
        // An unknown name returns null and nothing is cached, so every later call for that name
        // repeats the registry lookup.
        if (factory == null) {
            return null;
        }

        Dependencies dependencies = this.config;
        Backend backend = factory.create(new BackendConfig((Context) dependencies.context, (ValueProvider) dependencies.primaryProvider, (ValueProvider) dependencies.secondaryProvider, name));
        this.backends.put(name, backend);
        return backend;
    }
}
