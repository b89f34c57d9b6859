package app.gallery;

import android.view.View;
import android.widget.ImageView;

import recycler.RowHolder;

/**
 * Row holder for a single image. imageView is null until the adapter assigns it after inflation.
 */
public final class ImageViewHolder extends RowHolder {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
