package app.gallery;

import a2.g1_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

/**
 * Fields are assigned in SavedImagesAdapter.e after construction and stay null until then.
 */
public final class SavedViewHolder extends g1_2 {
    public CheckBox checkBox;
    public ImageView imageView;

    public SavedViewHolder(View view) {
        super(view);
    }
}
