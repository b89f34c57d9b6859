// Stand-in for the ads SDK's AppOpenAd: a plain app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenContent;

public final class AppOpenAd {
    public final FullScreenContent fullScreenContent = new FullScreenContent();

    /**
     * Calls back at once on the calling thread; the real SDK loads asynchronously.
     */
    public static void load(Context context, AdLoadCallback callback) {
        FullScreenContent.load(new AppOpenAd(), callback);
    }

    public void show(Activity activity) {
        fullScreenContent.show(null);
    }
}
