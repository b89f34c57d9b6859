package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import recycler.RowHolder;

/**
 * Row holder exposing a FrameLayout. frameLayout is null until it is assigned after construction.
 */
public final class FrameLayoutViewHolder extends RowHolder {
    public FrameLayout frameLayout;

    public FrameLayoutViewHolder(View view) {
        super(view);
    }
}
