// Stand-in for the measurement SDK's event store: events go to the app's event log.
package measurement;

import android.os.Bundle;

import analytics.EventRecorder;

public final class EventStore {
    public void logEvent(String origin, Bundle params, String name) {
        EventRecorder.getInstance().logEvent(origin, name, params, true, false, System.currentTimeMillis());
    }
}
