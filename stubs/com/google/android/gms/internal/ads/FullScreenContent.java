// Stand-in for the ads SDK's full-screen ad core: a load succeeds unless a test asks it to fail; a show calls back in the service's order.
package com.google.android.gms.internal.ads;

import adcallbacks.AdCallback;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class FullScreenContent {
    /** Set by a test: how many of the next loads fail. */
    public static int failingLoads;
    /** Set by a test: the next show is clicked. */
    public static boolean clickNext;
    public FullScreenContentCallback callback;

    public static void load(Object ad, AdLoadCallback loadCallback) {
        if (failingLoads > 0) {
            failingLoads--;
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            loadCallback.onAdLoaded(ad);
        }
    }

    /** Shown, the reward if one is given, clicked if asked, dismissed. */
    public void show(AdCallback reward) {
        callback.onAdShowedFullScreenContent();
        if (reward != null) {
            reward.a();
        }
        if (clickNext) {
            clickNext = false;
            callback.onAdClicked();
        }
        callback.onAdDismissedFullScreenContent();
    }
}
