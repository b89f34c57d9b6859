// Stand-in for a dependency provider of the transport runtime, under its other name.
package providers;

public interface ValueProvider extends provider.ValueProvider {
}
