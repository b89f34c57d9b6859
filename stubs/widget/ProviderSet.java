// Stand-in for the transport runtime's scheduling dependencies: four providers, two clocks, the event store.
package widget;

public final class ProviderSet {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object firstTimer;
    public final Object secondTimer;
    public final Object store;

    public ProviderSet(Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider,
                       Object firstTimer, Object secondTimer, Object store) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstTimer = firstTimer;
        this.secondTimer = secondTimer;
        this.store = store;
    }
}
