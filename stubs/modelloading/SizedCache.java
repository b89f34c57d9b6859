// Stand-in for Glide's LRU cache: keeps at most maxSize entries, dropping the least recently used.
package modelloading;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public SizedCache(long maxSize, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }

    /** The cached instance equal to model, caching model itself when there is none. */
    public synchronized Object canonical(Object model) {
        Object cached = get(model);
        if (cached == null) {
            put(model, model);
            cached = model;
        }
        return cached;
    }
}
