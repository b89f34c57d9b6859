// Stand-in for Glide: the image loader's entry point, one per app.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    static Glide glide;
    public final m4.l_2 retriever = new m4.l_2();

    Glide() {
    }

    /** get */
    public static Glide a(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    /** getRetriever */
    public static m4.l_2 b(Context context) {
        return a(context).retriever;
    }
}
