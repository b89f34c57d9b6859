package app.gallery;

import android.view.View;

import common.AppHelper;
import recycler.RowHolder;

/**
 * Row holder wrapping a RowBinding. BitmapTarget reads the image view through imageHolder.image.
 */
public final class ImageHolder extends RowHolder {
    public AppHelper imageHolder;

    public ImageHolder(View view) {
        super(view);
    }
}
