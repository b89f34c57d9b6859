package app.gallery;

import android.view.View;
import android.widget.CheckBox;

import model.SavedImage;

// Listener to handle individual item checkbox toggles
public final class ItemCheckListener implements View.OnClickListener {
    public final SavedImage image;
    public final SavedViewHolder holder;
    public final SavedImagesAdapter adapter;

    // Constructor to initialize necessary references
    public ItemCheckListener(SavedImagesAdapter adapter, SavedViewHolder holder, SavedImage image) {
        this.adapter = adapter;
        this.holder = holder;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        SavedImagesAdapter adapter = this.adapter;
        CheckBox selectAllCheckBox = adapter.selectAllCheckBox; // Retrieve the "Select All" checkbox
        // The item checkbox has already toggled when this runs, so isChecked is the new state.
        CheckBox itemCheckBox = holder.checkBox; // Get the checkbox of the specific item

        // If the checkbox is checked, add it to selection
        if (itemCheckBox.isChecked()) {
            // Incremented before the comparison, so checking the last unselected item ticks Select
            // All. For example, with 4 images and 3 selected, 4 == 4.
            int selectedCount = ++adapter.selectedCount; // Increment selected count

            // If all items are selected, check the "Select All" checkbox
            if (selectedCount == adapter.images.size() && selectAllCheckBox != null) {
                selectAllCheckBox.setChecked(true);
            }
            this.image.selected = true;
        } else {
            adapter.selectedCount--;
            this.image.selected = false;
            // Unchecking any single item always clears Select All.
            if (selectAllCheckBox != null) {
                selectAllCheckBox.setChecked(false);
            }
        }

        if (selectAllCheckBox != null) {
            selectAllCheckBox.setText("Selected " + adapter.selectedCount);
        }

    }
}
