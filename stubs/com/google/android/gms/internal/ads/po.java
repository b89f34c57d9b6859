// Stand-in for the ads SDK's InterstitialAd: a plain interstitial ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import g6.b_2;

public final class po extends g6.a_2 {
    public final FullScreenContent c = new FullScreenContent();

    public static void a(Context context, b_2 callback) {
        FullScreenContent.load(new po(), callback);
    }

    public void b(Activity activity) {
        c.show(null);
    }
}
