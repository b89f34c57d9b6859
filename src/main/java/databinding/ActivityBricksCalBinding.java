/*
 * Inflates activity_bricks_cal with no parent and caches its inputs, spinner and buttons. The
 * caller must set root as its content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import com.floorplanner.homedesign.R;

/**
 * Binding of activity_bricks_cal.xml.
 */
public final class ActivityBricksCalBinding {
    public final View root;
    public final AppCompatEditText lengthInput;
    public final AppCompatEditText widthInput;
    public final AppCompatEditText heightInput;
    public final Spinner spinner;
    public final View calculateButton;
    public final View backButton;

    private ActivityBricksCalBinding(View root) {
        // Each view is looked up once. An id that is missing from the layout leaves its field
        // null.
        this.root = root;
        this.lengthInput = root.findViewById(R.id.length_input);
        this.widthInput = root.findViewById(R.id.width_input);
        this.heightInput = root.findViewById(R.id.height_input);
        this.spinner = root.findViewById(R.id.spinner);
        this.calculateButton = root.findViewById(R.id.calculate_button);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public static ActivityBricksCalBinding inflate(LayoutInflater inflater) {
        // With no parent, root gets no layout parameters from a container until it is attached.
        return new ActivityBricksCalBinding(inflater.inflate(R.layout.activity_bricks_cal, null, false));
    }
}
