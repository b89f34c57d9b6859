// Stand-in for the ads SDK's FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * All three are abstract here, while the ads SDK gives its callbacks empty bodies and has more of
 * them, such as the failed-to-show and impression events.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdClicked();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
