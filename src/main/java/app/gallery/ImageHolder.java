package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.AppHelper;

/**
 * Row holder wrapping a RowBinding. BitmapTarget reads the image view through binding.image.
 */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public AppHelper binding;

    public ImageHolder(View view) {
        super(view);
    }
}
