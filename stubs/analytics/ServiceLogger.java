// Stand-in for the analytics service logger: its error channel.
package analytics;

import android.util.Log;

public final class ServiceLogger {
    public final LogChannel errors = new LogChannel(Log.ERROR);
}
