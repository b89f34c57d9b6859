// Stand-in for the ads SDK's list of client flags; each keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oj {
    /** Whether the overlay leaves its message unstored. */
    public static final lj mc = new lj(false);
    /** Whether animations are fetched on the background executor. */
    public static final lj Wb = new lj(false);

    /** Loads the flags' served values; the stand-in has none, so the defaults stay. */
    public static void a(Context context) {
    }
}
