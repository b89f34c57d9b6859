// Stand-in for AndroidX RecyclerView.ViewHolder under its short name: the holder of one row.
package a2;

import android.view.View;

import recycler.ItemHolder;

public abstract class g1_2 extends ItemHolder {
    /** The row's view (itemView). */
    public final View a;

    public g1_2(View view) {
        super(view);
        this.a = view;
    }
}
