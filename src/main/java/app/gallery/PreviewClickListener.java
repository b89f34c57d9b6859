package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.util.List;

import model.SavedImage;
import shared.Holder;

/**
 * Opens a full-screen dialog pager over the adapter's images, starting at the position captured
 * when the row was bound.
 */
public final class PreviewClickListener implements View.OnClickListener {

    public final int position;
    public final SavedImagesAdapter adapter;

    public PreviewClickListener(SavedImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedImagesAdapter adapter = this.adapter;
        MySavedActivity activity = adapter.activity;

        // Create a new dialog window to display the image slider
        Dialog dialog = new Dialog(activity);
        // Content must be set before the findViewById calls below, which would otherwise return
        // null.
        dialog.setContentView(R.layout.dialog_layout_saved_images_slider);
        dialog.setCanceledOnTouchOutside(true); // Close dialog when touching outside
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // Set full-screen dialog
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.black); // Set black background

        List<SavedImage> images = adapter.images;

        // Initialize ViewPager2 to show multiple images
        ViewPager2 viewPager = dialog.findViewById(R.id.viewpager_dialog_saved);

        // Create an adapter to bind the list of images to the ViewPager2
        SavedDesignsAdapter designsAdapter = new SavedDesignsAdapter(
                activity,
                images,
                new Holder(10, adapter, dialog)
        );

        // Set the ViewPager2 to slide horizontally (swipe left and right)
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(designsAdapter);

        viewPager.setOffscreenPageLimit(1); // Preload neighboring pages
        viewPager.clearAnimation(); // Remove any existing animations
        viewPager.setCurrentItem(this.position, false); // Move to the clicked image's position

        // Close dialog when the close button is clicked
        dialog.findViewById(R.id.close_btn_sq_iv)
                .setOnClickListener(new com.google.android.material.datepicker.l_2(4, dialog));

        dialog.show(); // Display the dialog
    }
}
