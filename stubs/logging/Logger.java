// Stand-in for the animation library's logger: warnings go to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public static void warning(String message, Throwable error) {
        Log.w("Logger", message, error);
    }
}
