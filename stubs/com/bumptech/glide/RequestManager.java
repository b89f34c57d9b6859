// Stand-in for Glide's RequestManager: starts the loads of one context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    /** The options of a load decoded as a Bitmap. */
    public static final p4.a_2 k = new p4.a_2();
    public final Glide a;
    public final Context b;

    public RequestManager(Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
