// Stand-in for the measurement SDK's stored state: whether the deferred deep link was fetched.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementStore {
    public final AtomicBoolean deferredLinkFlag = new AtomicBoolean();
}
