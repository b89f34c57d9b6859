// Stand-in for the ads SDK's overlay state: its message, and the events it reports (logged).
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Map;

public final class h_2 {
    public boolean a;
    public String b;
    public String c;

    public void f(Map<String, String> params, String event) {
        Log.d("Ads", event + " " + params);
    }
}
