// Stand-in for the ads SDK's client settings: flags are read from the one ads flag store.
package adconfig;

import adsflags.AdsClientConfig;

import com.google.android.gms.internal.ads.lj;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(lj flag) {
            // An unset flag reads null here, not its default.
            return AdsClientConfig.instance.flags.get(flag);
        }
    }
}
