// Stand-in for Glide's model loader factory: builds a loader with the registry's help.
package providers;

public interface LoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
