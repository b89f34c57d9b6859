// Stand-in for the ads query-info generator: no ad service here, so generation always fails.
package com.google.android.gms.internal.ads;

import android.content.Context;

import callbacks.LoadCallback;

public final class ls {
    public ls(Context context, Object request, int kind) {
    }

    public void n(LoadCallback callback) {
        callback.onFailure("Ad services are not available.");
    }
}
