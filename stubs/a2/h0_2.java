// Stand-in for AndroidX RecyclerView.Adapter under its short name: counts, types, creates and binds rows.
package a2;

import android.view.ViewGroup;

import recycler.AdapterObservable;

public abstract class h0_2 {
    /** Tells the RecyclerViews showing this adapter of its changes. */
    public final i0_2 a = new i0_2();
    /** The same observable under the name DeleteClickListener reads. */
    public final AdapterObservable notifier = a;

    /** Item count. */
    public abstract int a();

    /** Item id. */
    public long b(int position) {
        return -1;
    }

    /** Item view type. */
    public int c(int position) {
        return 0;
    }

    /** Binds the holder to the item at position. */
    public abstract void d(g1_2 holder, int position);

    /** Creates a holder for a row of the view type. */
    public abstract g1_2 e(ViewGroup parent, int viewType);
}
