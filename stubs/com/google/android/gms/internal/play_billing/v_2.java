// Stand-in for Play Billing's internal helpers: reads a response code from an intent, logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class v_2 {
    /** The response code. */
    public final int a;

    private v_2(int a) {
        this.a = a;
    }

    /** The intent's RESPONSE_CODE; a missing intent or code is an error (6). */
    public static v_2 e(Intent data, String tag) {
        if (data == null) {
            h(tag, "Got null intent!");
            return new v_2(6);
        }
        return new v_2(data.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
