// Stand-in for AndroidX LinearLayoutManager and GridLayoutManager: places a RecyclerView's rows in columns, or its pages side by side.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.http.ComponentHolder;

public class ListLayout {
    public final int spanCount;
    /** Pages side by side, one shown, instead of rows going down. */
    public boolean horizontal;
    /** The shown page; item changes keep it on the same item. */
    public int anchor;
    /** Pages laid out on each side of the shown one. */
    public int limit;
    public int scrollY;
    public int contentHeight;
    public int width;
    public RecyclerView recyclerView;
    /** The edges of the parent and of each row (ComponentHolder kind 0 on this layout). */
    public final ComponentHolder bounds = new ComponentHolder(0, this);

    public ListLayout(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getPaddingLeft() {
        return recyclerView.getPaddingLeft();
    }

    public int getPaddingRight() {
        return recyclerView.getPaddingRight();
    }

    public View getChild(int index) {
        return recyclerView.getChildAt(index);
    }

    /** First position laid out: every row of a list, the pages around the anchor of a pager. */
    public int first(int count) {
        // A list lays out every row, while LinearLayoutManager fills only the visible area plus
        // any extra space and recycles the rest.
        if (!horizontal) {
            return 0;
        }
        anchor = Math.max(0, Math.min(anchor, count - 1));
        return Math.max(0, anchor - limit);
    }

    public int end(int count) {
        return horizontal ? Math.min(count, anchor + limit + 1) : count;
    }

    /**
     * Measures and places the first count children, which show the positions from first on: rows
     * of spanCount columns between the parent's edges, each row below the previous one's lowest
     * child; or pages the size of the view, the anchor's page in view.
     */
    public void layoutRows(int first, int count) {
        RecyclerView parent = recyclerView;
        int columnWidth = (bounds.getParentEnd() - bounds.getParentStart()) / spanCount;
        int top = parent.getPaddingTop() - scrollY;
        int rowEnd = top;
        for (int i = 0; i < count; i++) {
            View child = bounds.getChildAt(i);
            ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
            if (horizontal) {
                child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
                int left = (first + i - anchor) * width;
                child.layout(left, 0, left + width, parent.getHeight());
                continue;
            }
            // Each child takes exactly one column here, while GridLayoutManager can give a child
            // several spans through its SpanSizeLookup.
            if (i % spanCount == 0) {
                top = rowEnd;
            }
            child.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(columnWidth,
                            View.MeasureSpec.EXACTLY), params.leftMargin + params.rightMargin, params.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            params.topMargin + params.bottomMargin, params.height));
            int left = bounds.getParentStart() + (i % spanCount) * columnWidth + params.leftMargin;
            int childTop = top + params.topMargin + params.decorInsets.top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowEnd = Math.max(rowEnd, child.getBottom() + params.decorInsets.bottom + params.bottomMargin);
        }
        contentHeight = count == 0 || horizontal ? 0 : rowEnd - (parent.getPaddingTop() - scrollY);
    }

    /** Scrolls a list by dy, within its rows. */
    public void scrollBy(int dy) {
        int visible = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        // This only clamps the offset and returns nothing, while the real managers lay out and
        // recycle rows during a scroll and return the distance actually scrolled.
        scrollY = Math.max(0, Math.min(scrollY + dy, contentHeight - visible));
    }

    /** Items added: Y (onItemsAdded). */
    public void Y(int positionStart, int itemCount) {
        if (positionStart <= anchor) {
            anchor += itemCount;
        }
    }

    /** Items removed: b0 (onItemsRemoved). */
    public void b0(int positionStart, int itemCount) {
        if (positionStart + itemCount <= anchor) {
            anchor -= itemCount;
        } else if (positionStart < anchor) {
            anchor = positionStart;
        }
    }

    /** Item moved: a0 (onItemsMoved), the second number is the target position. */
    public void a0(int from, int to) {
        if (anchor == from) {
            anchor = to;
        } else if (from < anchor && to >= anchor) {
            anchor--;
        } else if (from > anchor && to <= anchor) {
            anchor++;
        }
    }

    /** Items changed: c0 (onItemsUpdated); they rebind in place, the layout keeps its anchor. */
    public void c0(int positionStart, int itemCount) {
    }
}
