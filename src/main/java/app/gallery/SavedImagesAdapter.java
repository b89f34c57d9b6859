package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.util.ArrayList;
import java.util.List;

import model.SavedImage;

/**
 * selectedCount and each SavedImage.selected flag are kept in step only by the listeners in this
 * package.
 */
public final class SavedImagesAdapter extends RecyclerView.Adapter {
    public final MySavedActivity activity;
    public final Button clearButton;
    public final CheckBox selectAllCheckBox;
    public final Button deleteButton;
    /**
     * A raw List of SavedImage entries. Every reader casts each element.
     */
    public final List images;
    public final RelativeLayout selectionBar;
    public boolean selectionMode = false;
    public int selectedCount = 0;

    public SavedImagesAdapter(MySavedActivity activity, ArrayList<SavedImage> images, RelativeLayout selectionBar, Button clearButton, Button deleteButton, CheckBox selectAllCheckBox) {
        this.activity = activity;
        this.images = images;
        this.selectionBar = selectionBar;
        this.clearButton = clearButton;
        this.deleteButton = deleteButton;
        this.selectAllCheckBox = selectAllCheckBox;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id equals the position, so ids shift when an item is removed.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type. onCreateViewHolder() ignores the type and always
        // inflates the same row.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedViewHolder savedViewHolder = (SavedViewHolder) holder;
        CheckBox itemCheckBox = savedViewHolder.checkBox;
        SavedImage savedImage = (SavedImage) images.get(position);

        // A null entry is not bound, so the holder keeps whatever it showed before.
        if (savedImage != null) {
            // Show or hide the checkbox based on whether selection mode is active
            if (selectionMode) {
                itemCheckBox.setVisibility(View.VISIBLE);
            } else {
                itemCheckBox.setVisibility(View.GONE);
            }

            ImageView imageView = savedViewHolder.imageView;
            // Set on every bind so the box shows this image's flag, not a previous item's.
            itemCheckBox.setChecked(savedImage.selected); // Set checkbox to represent if selected
            CheckBox selectAllCheckBox = this.selectAllCheckBox;

            if (selectAllCheckBox != null) {
                // setOnClickListener replaces the previous listener, so rebinding does not stack
                // handlers on the shared checkbox.
                selectAllCheckBox.setOnClickListener(new SelectionClickListener(this, 0)); // Select all or clear selection
                if (selectedCount == 0) selectAllCheckBox.setText("Select All");
            }

            // Handle checkbox click for individual items
            itemCheckBox.setOnClickListener(new ItemCheckListener(this, savedViewHolder, savedImage));

            Context applicationContext = this.activity.getApplicationContext();
            // Load the image with Glide using the application context
            RequestManager requestManager = Glide.getRetriever(applicationContext).get(applicationContext);
            String path = savedImage.path;
            requestManager.getClass();
            new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(path).into(imageView);

            imageView.setOnClickListener(new PreviewClickListener(this, position)); // Preview image on click
            imageView.setOnLongClickListener(new LongPressListener(this, position)); // Enable long press to select item

            if (this.clearButton != null) {
                this.clearButton.setOnClickListener(new SelectionClickListener(this, 1)); // Clear selection
            }
            if (this.deleteButton != null) {
                this.deleteButton.setOnClickListener(new SelectionClickListener(this, 2)); // Delete selected images
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflate the item layout for each row
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_saved_images, viewGroup, false);
        SavedViewHolder savedViewHolder = new SavedViewHolder(view);

        // Bind views (ImageView and CheckBox)
        savedViewHolder.imageView = view.findViewById(R.id.iv_row_saved_quotes);
        // Neither lookup is checked. A missing id leaves the field null until onBindViewHolder() uses it.
        savedViewHolder.checkBox = view.findViewById(R.id.checkbox_row_saved);

        return savedViewHolder;
    }
}
