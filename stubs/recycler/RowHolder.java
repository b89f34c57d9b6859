// Stand-in for AndroidX RecyclerView.ViewHolder under the name the pager rows use.
package recycler;

import android.view.View;

import a2.g1_2;

public abstract class RowHolder extends g1_2 {
    /** The adapter that last bound this holder. */
    public RowAdapter boundAdapter;

    public RowHolder(View view) {
        super(view);
    }
}
