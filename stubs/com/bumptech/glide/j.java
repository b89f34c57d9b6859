// Stand-in for Glide's RequestBuilder under its short name.
package com.bumptech.glide;

import android.content.Context;

public final class j extends RequestBuilder {
    public j(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }
}
