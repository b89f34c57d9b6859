// Stand-in for Glide's model cache: an LRU cache of models.
package modelloading;

public final class ModelCache extends SizedCache {
    public ModelCache(int maxSize) {
        super(maxSize, maxSize);
    }
}
