// Stand-in for the ads SDK's client flag: its default value, registered with the flag store.
package com.google.android.gms.internal.ads;

import adsflags.AdsClientConfig;

public final class lj {
    public lj(Object defaultValue) {
        AdsClientConfig.instance.flags.put(this, defaultValue);
    }
}
