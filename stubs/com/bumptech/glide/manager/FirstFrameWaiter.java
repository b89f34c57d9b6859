// Stand-in for Glide's FirstFrameWaiter: hardware bitmaps are not used here, so nothing waits.
package com.bumptech.glide.manager;

public final class FirstFrameWaiter {

    public void registerSelf(h.g_2 activity) {
    }
}
