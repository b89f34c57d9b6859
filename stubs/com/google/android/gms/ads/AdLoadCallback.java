// Stand-in for the ads SDK's AdLoadCallback.
package com.google.android.gms.ads;

/**
 * Both methods are abstract here, so each subclass must override both, while the ads SDK gives
 * them empty bodies.
 */
public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
