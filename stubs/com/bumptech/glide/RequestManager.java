// Stand-in for Glide's RequestManager: starts the loads of one context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestManager {
    /** The options of a load decoded as a Bitmap. */
    public static final BaseRequestOptions DECODE_TYPE_BITMAP = new BaseRequestOptions();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
