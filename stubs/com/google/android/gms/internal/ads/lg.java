// Stand-in for the ads SDK's AppOpenAd: a plain app-open ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import g6.b_2;

public final class lg {
    public final FullScreenContent c = new FullScreenContent();

    public static void a(Context context, b_2 callback) {
        FullScreenContent.load(new lg(), callback);
    }

    public void b(Activity activity) {
        c.show(null);
    }
}
