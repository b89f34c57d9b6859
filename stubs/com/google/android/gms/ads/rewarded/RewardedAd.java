// Stand-in for the ads SDK's RewardedAd: a plain rewarded ad that grants its reward when shown.
package com.google.android.gms.ads.rewarded;

import adcallbacks.AdCallback;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenContent;

public final class RewardedAd {
    public final FullScreenContent fullScreenContent = new FullScreenContent();

    public static void load(Context context, AdLoadCallback callback) {
        FullScreenContent.load(new RewardedAd(), callback);
    }

    /**
     * Every show grants the reward, while the real SDK grants it only once the user has earned it.
     */
    public void show(Activity activity, AdCallback reward) {
        fullScreenContent.show(reward);
    }
}
