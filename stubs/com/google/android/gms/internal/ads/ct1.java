// Stand-in for Play services broadcast helpers: a broadcast sent with options (API 34 and up).
package com.google.android.gms.internal.ads;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ct1 {
    public static void x(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static BroadcastOptions o(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
