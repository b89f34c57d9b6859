package app.gallery;

import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.SavedImage;

// Listener to handle "Select All", "Clear", and "Delete" button interactions
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 toggles select-all and 1 clears. Any other value reaches the default branch and deletes.
     */
    public final int action;
    public final SavedImagesAdapter adapter;

    // Constructor to initialize action type (select all, clear, delete) and adapter reference
    public SelectionClickListener(SavedImagesAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    // Method to handle button clicks based on action type
    @Override
    public final void onClick(View view) {
        SavedImagesAdapter adapter = this.adapter;
        switch (action) {
            case 0:  // Select all action
                List<SavedImage> images = adapter.images;
                // The checkbox has already toggled when its click listener runs, so isChecked
                // gives the new state.
                CheckBox selectAllCheckBox = adapter.selectAllCheckBox;

                // If "Select All" is checked, mark all items as selected
                if (selectAllCheckBox.isChecked()) {
                    // Set all images' selected state to true
                    for (int i = 0; i < images.size(); i++) {
                        images.get(i).selected = true;
                    }
                    // Set equal to the list size so ItemCheckListener's full-selection comparison
                    // stays consistent.
                    adapter.selectedCount = images.size(); // Update selected count
                    selectAllCheckBox.setText("Selected " + adapter.selectedCount);
                } else {
                    // If "Select All" is unchecked, mark all items as unselected
                    for (int i = 0; i < images.size(); i++) {
                        images.get(i).selected = false;
                    }
                    adapter.selectedCount = 0; // Reset selected count
                    selectAllCheckBox.setText("Select All");
                }
                // Refresh the list
                adapter.mObservable.notifyChanged();
                break;

            case 1:  // Clear selection action

                CheckBox selectAllCheckBox1 = adapter.selectAllCheckBox;
                List<SavedImage> images1 = adapter.images;
                adapter.selectedCount = 0;
                adapter.selectionBar.setVisibility(View.GONE); // Hide selection bar
                adapter.selectionMode = false;
                for (int i = 0; i < images1.size(); i++) {
                    images1.get(i).selected = false; // Deselect all
                }

                if (selectAllCheckBox1 != null) {
                    selectAllCheckBox1.setChecked(false); // Uncheck "Select All"
                    selectAllCheckBox1.setText("Select All"); // Reset text
                    adapter.mObservable.notifyChanged();
                }

                break;

            default:  // Delete action (delete selected images)

                RecyclerView.AdapterDataObservable notifier = adapter.mObservable;
                MySavedActivity activity = adapter.activity;
                List<SavedImage> allImages = adapter.images;
                // Selected items are gathered first, so removing from allImages in the next loop
                // does not disturb this scan.
                ArrayList<SavedImage> toDeleteImages = new ArrayList<>();

                // For collect all selected images for deletion
                for (int i = 0; i < allImages.size(); i++) {
                    if (allImages.get(i).selected) {  // If image is selected
                        toDeleteImages.add(allImages.get(i)); // Add to delete list
                    }
                }
                // For iterate through the selected images and delete them
                for (int i = 0; i < toDeleteImages.size(); i++) {
                    String imagePath = toDeleteImages.get(i).path; // Retrieve the image file path
                    File file = new File(imagePath);  // Create the file object

                    // new File normalises separators, so a stored path with a doubled or trailing
                    // separator fails the equals check and is skipped.
                    if (!file.exists() || !file.getPath().equals(imagePath)) {
                        // Skip deletion if file doesn't exist or doesn't match the selected path
                        continue;
                    }
                    // A file that cannot be deleted keeps its entry.
                    if (!file.delete()) {  // Delete the file from storage
                        continue;
                    }

                    Log.e("-->", " >= 14");
                    // Scan the deleted file to update the media store
                    MediaScannerConnection.scanFile(activity, new String[]{imagePath}, null, new ScanCompletedListener());

                    // The index is taken before removal. For example, removing index 1 of 5 calls
                    // d(1), then c(1, 4).
                    int removedPosition = allImages.indexOf(toDeleteImages.get(i));
                    allImages.remove(toDeleteImages.get(i));
                    notifier.notifyItemRemoved(removedPosition); // Notify that item is removed
                    // Checked after each removal, so the empty handler runs once, when the last
                    // image goes.
                    notifier.notifyItemRangeChanged(removedPosition, allImages.size()); // Refresh affected range

                    // Handle the list becoming empty
                    if (allImages.size() == 0) {
                        activity.onListEmpty(activity);
                    }
                }
                // The clear action ends selection mode, hides the selection bar and resets the
                // count, the select-all box and every row.
                new SelectionClickListener(adapter, 1).onClick(view);
                break;
        }

    }
}
