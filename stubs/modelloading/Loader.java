// Stand-in for Glide's model loader under its other name.
package modelloading;

public interface Loader extends providers.ModelLoader {
}
