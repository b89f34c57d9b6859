/*
 * Stores a loaded rewarded ad on the shared AdsManager, or clears the slot and logs the error
 * message when loading fails. No loading flag is changed in either case.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedLoadCallback extends AdLoadCallback {
    public final AdsManager manager;

    public RewardedLoadCallback(AdsManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.rewardedAd = null;
        Log.e("AdsManager", "Rewarded ad failed to load: " + error.message);
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        // The cast throws ClassCastException if the delivered object is not a RewardedAd.
        manager.rewardedAd = (RewardedAd) rewardedAd;
        Log.d("AdsManager", "Rewarded ad loaded");
    }
}
