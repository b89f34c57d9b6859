// Stand-in for Glide's model loader factory under its other name.
package modelloading;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
