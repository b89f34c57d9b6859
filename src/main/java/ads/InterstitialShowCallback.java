package ads;

import android.content.SharedPreferences;

import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import u5.u_2;

public final class InterstitialShowCallback extends u_2 {
    public final AdsManager manager;
    public final MainActivity activity;

    public InterstitialShowCallback(AdsManager manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void a() {
        manager.trackEvent("ad_clicked_interstitial");
    }

    @Override
    public final void b() {
        AdsManager adsManager = manager;
        adsManager.interstitialAd = null;
        ((SharedPreferences) adsManager.storage.preferences).edit().putLong("last_interstitial_time", System.currentTimeMillis()).apply();
        manager.afterInterstitial(activity);
    }

    @Override
    public final void d() {
        // This path only clears the ad and stores no timestamp.
        manager.interstitialAd = null;
    }
}
