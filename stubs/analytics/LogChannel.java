// Stand-in for one level of the analytics service logger: writes to the system log under "FA".
package analytics;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void report(String message) {
        Log.println(priority, "FA", message);
    }

    public void reportWithCause(Exception cause, String message) {
        Log.println(priority, "FA", message + ", " + cause);
    }
}
