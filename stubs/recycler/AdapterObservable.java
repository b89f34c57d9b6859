// Stand-in for AndroidX RecyclerView.AdapterDataObservable: passes an adapter's changes to the RecyclerViews showing it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterObservable {
    public final ArrayList<RecyclerView> observers = new ArrayList<>();

    /** Every row is rebound at the next layout. */
    public void notifyChanged() {
        for (RecyclerView recyclerView : observers) {
            recyclerView.onDataSetChanged();
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        post(1, positionStart, itemCount);
    }

    public void notifyItemRemoved(int position) {
        post(2, position, 1);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        post(4, positionStart, itemCount);
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        post(8, fromPosition, toPosition);
    }

    void post(int cmd, int positionStart, int itemCount) {
        for (RecyclerView recyclerView : observers) {
            recyclerView.mAdapterHelper.add(cmd, positionStart, itemCount);
            recyclerView.requestLayout();
        }
    }
}
