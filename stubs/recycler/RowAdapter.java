// Stand-in for AndroidX RecyclerView.Adapter under its full method names.
package recycler;

import android.view.ViewGroup;

import a2.g1_2;
import a2.h0_2;

public abstract class RowAdapter extends h0_2 {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RowHolder holder, int position);

    public abstract RowHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final int c(int position) {
        return getItemViewType(position);
    }

    @Override
    public final void d(g1_2 holder, int position) {
        ((RowHolder) holder).boundAdapter = this;
        onBindViewHolder((RowHolder) holder, position);
    }

    @Override
    public final g1_2 e(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
}
