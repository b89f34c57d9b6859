// Stand-in for the analytics error event listener.
package analytics;

import android.os.Bundle;

public interface ErrorEventListener {
    void logErrorEvent(String origin, Bundle params, String name);
}
