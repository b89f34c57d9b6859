/*
 * Inflates activity_my_saved with no parent and keeps the list and the selection views. The
 * activity hands those views to SavedImagesAdapter and sets root as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.floorplanner.homedesign.R;

/**
 * Binding of activity_my_saved.xml.
 */
public final class ActivityMySavedBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final RelativeLayout selectionLayout;
    public final CheckBox selectAllCheckBox;
    public final Button clearButton;
    public final Button deleteButton;

    private ActivityMySavedBinding(View root) {
        // Each view is found once. An id missing from the layout leaves its field null.
        this.root = root;
        this.recyclerView = root.findViewById(R.id.rv_saved);
        this.selectionLayout = root.findViewById(R.id.selection_layout);
        this.selectAllCheckBox = root.findViewById(R.id.cb_select_all);
        this.clearButton = root.findViewById(R.id.btn_clear_selection);
        this.deleteButton = root.findViewById(R.id.btn_delete_selected);
    }

    public static ActivityMySavedBinding inflate(LayoutInflater inflater) {
        // Unattached; MySavedActivity passes root to setContentView.
        return new ActivityMySavedBinding(inflater.inflate(R.layout.activity_my_saved, null, false));
    }
}
