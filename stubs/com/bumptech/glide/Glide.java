// Stand-in for Glide: the image loader's entry point, one per app.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    static Glide glide;
    public final RequestManagerRetriever retriever = new RequestManagerRetriever();

    Glide() {
    }

    public static Glide get(Context context) {
        // No lock guards this lazy creation, while Glide's own get does a synchronized double
        // check.
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return get(context).retriever;
    }
}
