// Stand-in for Glide's model loader registry under its other name.
package modelloading;

public final class LoaderRegistry extends providers.LoaderRegistry {
}
