// Stand-in for the ads SDK's RewardedAd: a plain rewarded ad that grants its reward when shown.
package com.google.android.gms.internal.ads;

import adcallbacks.AdCallback;

import android.app.Activity;
import android.content.Context;

import g6.b_2;

public final class eu {
    public final FullScreenContent c = new FullScreenContent();

    public static void a(Context context, b_2 callback) {
        FullScreenContent.load(new eu(), callback);
    }

    public void b(Activity activity, AdCallback reward) {
        c.show(reward);
    }
}
