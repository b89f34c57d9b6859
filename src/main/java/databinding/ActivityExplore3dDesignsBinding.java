/*
 * Inflates activity_explore3d_designs with no parent and keeps the back button, three bed chips
 * and list. The caller sets root as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.floorplanner.homedesign.R;
import com.google.android.material.chip.Chip;

/**
 * Binding of activity_explore3d_designs.xml.
 */
public final class ActivityExplore3dDesignsBinding {
    public final View root;
    public final View backButton;
    public final Chip chipBed1;
    public final Chip chipBed2;
    public final Chip chipBed3;
    public final RecyclerView recyclerView;

    private ActivityExplore3dDesignsBinding(View root) {
        // Lookups happen once. Explore3dDesignsActivity relies on these chip fields for its
        // reference comparisons.
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.chipBed1 = root.findViewById(R.id.chip_bed1);
        this.chipBed2 = root.findViewById(R.id.chip_bed2);
        this.chipBed3 = root.findViewById(R.id.chip_bed3);
        this.recyclerView = root.findViewById(R.id.rv_explore);
    }

    public static ActivityExplore3dDesignsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach root.
        return new ActivityExplore3dDesignsBinding(inflater.inflate(R.layout.activity_explore3d_designs, null, false));
    }
}
