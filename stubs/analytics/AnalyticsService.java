// Stand-in for the analytics service: its context, logger and clock.
package analytics;

import android.content.Context;

import java.time.Clock;

public final class AnalyticsService {
    public final Context context;
    public final ServiceLogger logger = new ServiceLogger();
    public final Clock clock = Clock.systemUTC();

    public AnalyticsService(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object component) {
        measurement.MeasurementContext.checkComponent(component);
    }
}
