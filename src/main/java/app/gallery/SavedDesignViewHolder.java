/*
 * Row holder for a saved design. SavedDesignsAdapter.onCreateViewHolder fills its five views, and
 * itemLayout is the overlay that ClickHandler fades in and out.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedDesignViewHolder extends RecyclerView.ViewHolder {
    public TextView shareButton;
    public TextView titleText;
    public ImageView imageView;
    public TextView deleteButton;
    public RelativeLayout itemLayout;

    public SavedDesignViewHolder(View view) {
        super(view);
    }
}
