// Stand-in for the measurement SDK's scope: its context, log, stored state, events and link handler.
package measurement;

import android.content.Context;

import tracking.Component;

public final class MeasurementContext {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementStore store = new MeasurementStore();
    public final EventStore events = new EventStore();
    public final Component linkComponent = new Component(this);

    public MeasurementContext(Context context) {
        this.context = context;
    }

    public static void checkLog(MeasurementLog log) {
        checkComponent(log);
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
