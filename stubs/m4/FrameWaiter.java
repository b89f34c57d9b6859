// Stand-in for Glide's FirstFrameWaiter: hardware bitmaps are not used here, so nothing waits.
package m4;

public final class FrameWaiter {

    public void f(h.g_2 activity) {
    }
}
