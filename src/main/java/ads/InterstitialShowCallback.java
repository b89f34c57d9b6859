/*
 * Reacts to an interstitial being shown, clicked or dismissed by updating the shared AdsManager.
 * After dismissal it calls afterInterstitial with the MainActivity it was built with.
 */
package ads;

import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdsManager manager;
    public final MainActivity activity;

    public InterstitialShowCallback(AdsManager manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        manager.trackEvent("ad_clicked_interstitial");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.interstitialAd = null;
        // The dismissal time is saved under last_interstitial_time with apply, which writes
        // asynchronously, before afterInterstitial runs.
        manager.storage.preferences.edit().putLong("last_interstitial_time", System.currentTimeMillis()).apply();
        manager.afterInterstitial(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.interstitialAd = null;
    }
}
