/*
 * Inflates activity_paint_cal with no parent and keeps the four inputs and two buttons. The caller
 * attaches root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.floorplanner.homedesign.R;

/**
 * Binding of activity_paint_cal.xml.
 */
public final class ActivityPaintCalBinding {
    public final View root;
    public final AppCompatEditText lengthInput;
    public final AppCompatEditText heightInput;
    public final AppCompatEditText coatsInput;
    public final AppCompatEditText priceInput;
    public final View calculateButton;
    public final View backButton;

    private ActivityPaintCalBinding(View root) {
        // Lookups run once here. An id the layout lacks leaves null.
        this.root = root;
        this.lengthInput = root.findViewById(R.id.length_input);
        this.heightInput = root.findViewById(R.id.height_input);
        this.coatsInput = root.findViewById(R.id.coats_input);
        this.priceInput = root.findViewById(R.id.price_input);
        this.calculateButton = root.findViewById(R.id.calculate_button);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public static ActivityPaintCalBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. PaintCalActivity passes root to setContentView.
        return new ActivityPaintCalBinding(inflater.inflate(R.layout.activity_paint_cal, null, false));
    }
}
