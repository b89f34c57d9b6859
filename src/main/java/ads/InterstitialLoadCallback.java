/*
 * Stores a loaded interstitial ad on the shared AdsManager, or clears the slot and logs the error
 * message when loading fails.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final AdsManager manager;

    public InterstitialLoadCallback(AdsManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.interstitialAd = null;
        Log.e("AdsManager", "Interstitial failed to load: " + error.message);
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        // The cast throws ClassCastException if the delivered object is not an InterstitialAd.
        manager.interstitialAd = (InterstitialAd) interstitialAd;
        Log.d("AdsManager", "Interstitial loaded");
    }
}
