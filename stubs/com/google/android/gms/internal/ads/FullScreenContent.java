// Stand-in for the ads SDK's full-screen ad core: a load succeeds unless a test asks it to fail; a show calls back in the service's order.
package com.google.android.gms.internal.ads;

import adcallbacks.AdCallback;
import g6.b_2;
import u5.l_2;
import u5.u_2;

public final class FullScreenContent {
    /** Set by a test: how many of the next loads fail. */
    public static int failingLoads;
    /** Set by a test: the next show is clicked. */
    public static boolean clickNext;
    /** The content callback. */
    public u_2 a;

    static void load(Object ad, b_2 callback) {
        if (failingLoads > 0) {
            failingLoads--;
            callback.c(new l_2(3, "No fill."));
        } else {
            callback.e(ad);
        }
    }

    /** Shown, the reward if one is given, clicked if asked, dismissed. */
    void show(AdCallback reward) {
        a.d();
        if (reward != null) {
            reward.a();
        }
        if (clickNext) {
            clickNext = false;
            a.a();
        }
        a.b();
    }
}
