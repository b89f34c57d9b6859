// Stand-in for the measurement SDK's log: one channel per level, written to the Android log.
package measurement;

import android.util.Log;

import java.util.Arrays;

public final class MeasurementLog {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logDetails(String message, Object... values) {
            log(message + ": " + Arrays.toString(values));
        }
    }
}
