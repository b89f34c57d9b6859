/*
 * Handles full-screen events for two kinds of ad, chosen by type, and updates the shared
 * AdsManager as each ad is shown, dismissed or clicked. For type 0 the ad field is treated as a
 * b_2, and its d method is called on show and on dismissal. For other types it is treated as a
 * RewardedAdHandler whose owner must be a CreateNewActivity. Both branches clear the manager's ad
 * slot as soon as the ad is shown.
 */
package ads;

import android.app.Activity;

import callbacks.RewardedAdHandler;

import com.google.firebase.storage.b_2;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CreateNewActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdsManager manager;
    public final Activity activity;
    public final Object ad;
    // 0 = app open ad, any other value = rewarded ad
    public final int type;

    public FullScreenAdCallback(AdsManager manager, Activity activity, Object ad, int type) {
        this.type = type;
        this.manager = manager;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        // Only type 1 records a click event; type 0 and any other value record nothing.
        switch (this.type) {
            case 1:
                manager.trackEvent("ad_clicked_rewarded");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                manager.appOpenAd = null;
                // The dismissal time is kept in lastAppOpenTime before showAppOpenAd is called
                // with the same activity.
                manager.lastAppOpenTime = System.currentTimeMillis();
                manager.showAppOpenAd(activity);
                b_2 backgroundFallbackAd = (b_2) ad;
                // On dismissal, d is called only when an ad object was supplied.
                if (backgroundFallbackAd != null) {
                    backgroundFallbackAd.d();
                }
                break;
            default:
                manager.rewardedAd = null;
                manager.showRewardedAd(activity);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                manager.appOpenAd = null;
                b_2 backgroundFallbackAd = (b_2) ad;
                backgroundFallbackAd.d();
                break;
            default:
                manager.rewardedAd = null;

                RewardedAdHandler handler = (RewardedAdHandler) ad;
                ((CreateNewActivity) handler.owner).proceedAfterRewardedAd();
                break;
        }
    }
}
