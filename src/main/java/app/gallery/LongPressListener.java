/*
 * A long press starts selection mode. The pressed image is flagged as selected, the count is set
 * to one, the activity's selection layout is shown, and every row is rebound so the checkboxes
 * appear.
 */
package app.gallery;

import android.view.View;
import android.widget.TextView;

import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import databinding.ActivityMySavedBinding;
import model.SavedImage;

public final class LongPressListener implements View.OnLongClickListener {

    public final int position;
    public final SavedImagesAdapter adapter;

    public LongPressListener(SavedImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Enable selection mode
        this.adapter.selectionMode = true;
        this.adapter.selectedCount = 1; // Mark this item as selected
        ((SavedImage) this.adapter.images.get(this.position)).selected = true;

        MySavedActivity activity = this.adapter.activity;
        // If the activity has no binding yet, one is created so selectionLayout can be reached.
        if (activity.binding == null) {
            activity.binding = ActivityMySavedBinding.inflate(this.adapter.activity.getLayoutInflater());
        }
        activity.binding.selectionLayout.setVisibility(View.VISIBLE);

        // Notify adapter to update UI
        this.adapter.mObservable.notifyChanged();

        // Update UI text for selection
        TextView selectAllCheckBox = this.adapter.selectAllCheckBox;
        if (selectAllCheckBox != null) {
            selectAllCheckBox.setText("Selected " + this.adapter.selectedCount);
        }
        // Returning true marks the long press as consumed.
        return true;
    }

}
