// Stand-in for the ads SDK's flag store: each flag's value, its default until set.
package adsflags;

import com.google.android.gms.internal.ads.lj;

import java.util.HashMap;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final HashMap<lj, Object> flags = new HashMap<>();
}
