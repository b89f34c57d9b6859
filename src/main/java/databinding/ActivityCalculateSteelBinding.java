/*
 * Inflates activity_calculate_steel with no parent and keeps its pieces, rate and bar inputs, its
 * spinner and its buttons as final fields. The caller attaches root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import com.floorplanner.homedesign.R;

/**
 * Binding of activity_calculate_steel.xml.
 */
public final class ActivityCalculateSteelBinding {
    public final View root;
    public final AppCompatEditText piecesInput;
    public final AppCompatEditText rateInput;
    public final AppCompatEditText barsInput;
    public final Spinner spinner;
    public final View calculateButton;
    public final View backButton;

    private ActivityCalculateSteelBinding(View root) {
        // The lookups run once here, and later reads use the fields. An id the layout lacks leaves
        // null.
        this.root = root;
        this.piecesInput = root.findViewById(R.id.pieces_input);
        this.rateInput = root.findViewById(R.id.rate_input);
        this.barsInput = root.findViewById(R.id.bars_input);
        this.spinner = root.findViewById(R.id.spinner);
        this.calculateButton = root.findViewById(R.id.calculate_button);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public static ActivityCalculateSteelBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must pass root to setContentView.
        return new ActivityCalculateSteelBinding(inflater.inflate(R.layout.activity_calculate_steel, null, false));
    }
}
