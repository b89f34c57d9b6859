/*
 * Inflates activity_calculate_tiles with no parent and keeps the length, width and cost inputs and
 * the two buttons. The caller attaches root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.floorplanner.homedesign.R;

/**
 * Binding of activity_calculate_tiles.xml.
 */
public final class ActivityCalculateTilesBinding {
    public final View root;
    public final AppCompatEditText lengthInput;
    public final AppCompatEditText widthInput;
    public final AppCompatEditText costInput;
    public final View calculateButton;
    public final View backButton;

    private ActivityCalculateTilesBinding(View root) {
        // Looked up once. An absent id leaves its field null.
        this.root = root;
        this.lengthInput = root.findViewById(R.id.length_input);
        this.widthInput = root.findViewById(R.id.width_input);
        this.costInput = root.findViewById(R.id.cost_input);
        this.calculateButton = root.findViewById(R.id.calculate_button);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public static ActivityCalculateTilesBinding inflate(LayoutInflater inflater) {
        // Not attached here, so root must be passed to setContentView.
        return new ActivityCalculateTilesBinding(inflater.inflate(R.layout.activity_calculate_tiles, null, false));
    }
}
