// Stand-in for AndroidX ViewPager2: a RecyclerView that lays the adapter's pages side by side and shows one.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListLayout;

public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public final RecyclerView recyclerView;
    public final ListLayout layout = new ListLayout(1);

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout.horizontal = true;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layout);
        addView(recyclerView, new LayoutParams(-1, -1));
    }

    public void setOrientation(int orientation) {
        layout.horizontal = orientation == ORIENTATION_HORIZONTAL;
        recyclerView.requestLayout();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Pages kept laid out on each side of the shown one. */
    public void setOffscreenPageLimit(int limit) {
        // Any limit is taken as it is; AndroidX throws for limits below 1 other than -1.
        layout.limit = limit;
        recyclerView.requestLayout();
    }

    /** Shows the page at position; a smooth move ends on the same page. */
    public void setCurrentItem(int position, boolean smooth) {
        // smooth is ignored here; AndroidX animates the scroll.
        layout.anchor = position;
        recyclerView.requestLayout();
    }
}
