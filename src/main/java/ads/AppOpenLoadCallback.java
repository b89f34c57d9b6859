/*
 * Receives the outcome of an app open ad load and writes it into the shared AdsManager. On success
 * the ad is stored; on failure the slot is cleared. In both cases isLoadingAppOpen is reset to
 * false.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AdsManager manager;

    public AppOpenLoadCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the delivered object is not an AppOpenAd.
        manager.appOpenAd = (AppOpenAd) ad;
        manager.isLoadingAppOpen = false;
        Log.d("AdsManager", "App Open Ad loaded successfully");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.isLoadingAppOpen = false;
        manager.appOpenAd = null;

        Log.e(
                "AdsManager",
                "App Open Ad failed to load: "
                        + error.message
                        + " (Code: "
                        + error.code
                        + ")");
    }
}
