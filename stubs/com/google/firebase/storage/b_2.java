// Stand-in for Firebase Storage: a category's images are listed from the app's assets, no network.
package com.google.firebase.storage;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image source of a screen. a is the kind (4: the 3D explore screen), b the owner: the screen
 * or Context it works for, or the task that d() runs.
 */
public final class b_2 {
    public final int a;
    public final Object b;

    public b_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The URLs of the images under assets/explore/categoryType, in name order; none if absent. */
    public ArrayList<String> listAll(String categoryType) {
        // Lists at once from assets, while Firebase Storage lists a bucket over the network and
        // returns a Task.
        String folder = "explore/" + categoryType;
        ArrayList<String> urls = new ArrayList<>();
        try {
            String[] names = ((Context) b).getAssets().list(folder);
            Arrays.sort(names);
            for (String name : names) {
                urls.add(com.bumptech.glide.RequestBuilder.ASSET + folder + "/" + name);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return urls;
    }

    /** Runs the owner as a task (the app-open ad's done callback). */
    public void d() {
        ((Runnable) b).run();
    }
}
