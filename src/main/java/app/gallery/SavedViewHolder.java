package app.gallery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are assigned in SavedImagesAdapter.onCreateViewHolder after construction and stay null until then.
 */
public final class SavedViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ImageView imageView;

    public SavedViewHolder(View view) {
        super(view);
    }
}
