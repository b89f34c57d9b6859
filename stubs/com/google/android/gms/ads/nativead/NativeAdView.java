// Stand-in for the ads SDK's NativeAdView: a plain frame that holds an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zl;

public final class NativeAdView extends FrameLayout {
    /** The SDK's delegate; none in the stand-in. */
    public zl b;

    public NativeAdView(Context context) {
        super(context);
    }
}
