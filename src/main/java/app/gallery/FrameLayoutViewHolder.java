/*
 * Bare RecyclerView holder; the constructor leaves frameLayout null for callers to assign.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameLayoutViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frameLayout;

    public FrameLayoutViewHolder(View view) {
        super(view);
    }
}
