// Stand-in for the analytics service's event recorder: keeps logged events in memory.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventRecorder {
    private static EventRecorder instance;

    public Object service;
    /** Each logged event: its name under "_n" and origin under "_o", with its parameters. */
    public final List<Bundle> events = new ArrayList<>();

    public static synchronized EventRecorder getInstance() {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }

    public void logEvent(String name) {
        logEvent("app", name, new Bundle(), true, false, System.currentTimeMillis());
    }

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        // Flags and time are ignored; events stay in this list instead of reaching the service.
        Bundle event = new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        events.add(event);
    }
}
