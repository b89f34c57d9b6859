// Stand-in for AndroidX RecyclerView.AdapterDataObservable under its short name.
package a2;

import recycler.AdapterObservable;

public final class i0_2 extends AdapterObservable {
    /** notifyDataSetChanged. */
    public void b() {
        notifyChanged();
    }

    /** notifyItemRangeChanged. */
    public void c(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /** notifyItemRemoved. */
    public void d(int position) {
        notifyItemRemoved(position);
    }
}
