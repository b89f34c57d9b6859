// Stand-in for the transport runtime's work scheduler: the dependencies it was built with.
package scheduling;

import measurement.EventStore;
import providers.ValueProvider;

/**
 * Only keeps its seven dependencies; unlike the runtime's scheduler, it never schedules any work.
 */
public final class WorkComponent {
    public final ValueProvider context;
    public final ValueProvider backends;
    public final ValueProvider scheduler;
    public final ValueProvider executor;
    public final Timer wallClock;
    public final Timer uptimeClock;
    public final EventStore store;

    public WorkComponent(ValueProvider context, ValueProvider backends, ValueProvider scheduler, ValueProvider executor,
                         Timer wallClock, Timer uptimeClock, EventStore store) {
        this.context = context;
        this.backends = backends;
        this.scheduler = scheduler;
        this.executor = executor;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.store = store;
    }
}
