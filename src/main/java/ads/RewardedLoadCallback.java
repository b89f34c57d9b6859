package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.eu;

import u5.l_2;

public final class RewardedLoadCallback extends g6.b_2 {
    public final AdsManager manager;

    public RewardedLoadCallback(AdsManager manager) {
        this.manager = manager;
    }
    @Override
    public final void c(l_2 error) {
        // A failed load drops any earlier rewarded ad, leaving the field null.
        manager.rewardedAd = null;
        Log.e("AdsManager", "Rewarded ad failed to load: " + error.b);
    }

    @Override
    public final void e(Object rewardedAd) {
        eu ad = (eu) rewardedAd;
        manager.rewardedAd = ad;
        Log.d("AdsManager", "Rewarded ad loaded");
    }
}
