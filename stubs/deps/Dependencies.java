// Stand-in for the transport runtime's creation context: the context and its two clocks.
package deps;

public final class Dependencies {
    public final Object context;
    public final Object primaryProvider;
    public final Object secondaryProvider;

    public Dependencies(Object context, Object primaryProvider, Object secondaryProvider) {
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
