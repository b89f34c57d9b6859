// Stand-in for the ads JavaScript session service: open measurement sessions by ad session ID (d).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class js0 {
    public final HashMap<String, ds0> d = new HashMap<>();

    /** Starts a session under the given ID. */
    public void a(String adSessionId) {
        d.put(adSessionId, new ds0());
    }
}
