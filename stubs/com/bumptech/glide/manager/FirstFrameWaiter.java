// Stand-in for Glide's FirstFrameWaiter: hardware bitmaps are not used here, so nothing waits.
package com.bumptech.glide.manager;

import androidx.fragment.app.FragmentActivity;

public final class FirstFrameWaiter {

    public void registerSelf(FragmentActivity activity) {
    }
}
