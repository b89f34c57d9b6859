// Stand-in for Glide's RequestManager under its short name.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 extends RequestManager {
    public l_2(Glide glide, Context context) {
        super(glide, context);
    }
}
