// Stand-in for a dependency provider of the transport runtime.
package provider;

public interface ValueProvider extends injection.Provider {
}
