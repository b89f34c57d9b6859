// Stand-in for the ads SDK's InterstitialAd: a plain interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenContent;

public final class InterstitialAd {
    public final FullScreenContent fullScreenContent = new FullScreenContent();

    /**
     * Calls back at once on the calling thread; the real SDK loads asynchronously.
     */
    public static void load(Context context, AdLoadCallback callback) {
        FullScreenContent.load(new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        fullScreenContent.show(null);
    }
}
