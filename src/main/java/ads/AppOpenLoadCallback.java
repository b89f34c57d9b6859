package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.lg;

import u5.l_2;

public final class AppOpenLoadCallback extends g6.b_2 {
    public final AdsManager manager;

    public AppOpenLoadCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void e(Object ad) {
        lg appOpenAd = (lg) ad;
        manager.appOpenAd = appOpenAd;
        // The flag is reset on both success and failure, so it never stays set once a load has
        // finished.
        manager.isLoadingAppOpen = false;
        Log.d("AdsManager", "App Open Ad loaded successfully");
    }

    @Override
    public final void c(l_2 error) {
        manager.isLoadingAppOpen = false;
        // A failed load also discards any previously stored app open ad.
        manager.appOpenAd = null;

        Log.e(
                "AdsManager",
                "App Open Ad failed to load: "
                        + error.b
                        + " (Code: "
                        + error.a
                        + ")");
    }
}
