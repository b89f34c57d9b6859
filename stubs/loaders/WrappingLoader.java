// Stand-in for Glide's wrapping loader: models go through the cache that the holder keeps.
package loaders;

import app.http.ComponentHolder;
import modelloading.Loader;
import modelloading.SizedCache;

public final class WrappingLoader implements Loader {
    public final ComponentHolder holder;

    public WrappingLoader(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object load(Object model) {
        return ((SizedCache) holder.value).canonical(model);
    }
}
