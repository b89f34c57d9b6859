// Stand-in for Glide's URL loader with a model cache: equal models share one cached instance.
package modelloading;

/** Only kind 1 (the model is its own key) is used. */
public final class CachedLoader implements Loader {
    public final ModelCache cache;

    public CachedLoader(int kind, ModelCache cache) {
        this.cache = cache;
    }

    @Override
    public Object load(Object model) {
        return cache.canonical(model);
    }
}
