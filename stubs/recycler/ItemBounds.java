// Stand-in for AndroidX ItemAnimator.ItemHolderInfo: where a row's view stood.
package recycler;

import android.view.View;

/**
 * Keeps only left and top; AndroidX ItemHolderInfo also holds right, bottom and change flags.
 */
public final class ItemBounds {
    public final int left;
    public final int top;

    public ItemBounds(View view) {
        this.left = view.getLeft();
        this.top = view.getTop();
    }
}
