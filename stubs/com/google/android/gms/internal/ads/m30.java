// Stand-in for the ads client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class m30 {
    /** Logs an error. */
    public static void k(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
