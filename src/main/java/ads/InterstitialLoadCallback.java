package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.po;

import u5.l_2;

public final class InterstitialLoadCallback extends g6.b_2 {
    public final AdsManager manager;

    public InterstitialLoadCallback(AdsManager manager) {
        this.manager = manager;
    }
    @Override
    public final void c(l_2 error) {
        // A failed load also drops any earlier interstitial, so the field is null afterwards.
        manager.interstitialAd = null;
        Log.e("AdsManager", "Interstitial failed to load: " + error.b);
    }

    @Override
    public final void e(Object interstitialAd) {
        g6.a_2 ad = (g6.a_2) interstitialAd;
        manager.interstitialAd = (po) ad;
        Log.d("AdsManager", "Interstitial loaded");
    }
}
