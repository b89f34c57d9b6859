/*
 * Handles clicks on the 3D designs screen. Option 0 goes back, and options 1 and 2 select the
 * "bed1" and "bed2" categories. Each category key is passed together with its matching chip from
 * the binding, so the key and the highlighted chip stay in step.
 */
package app.clicks;

import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.Explore3dDesignsActivity;

public final class Explore3dClickListener implements View.OnClickListener {
    public final int option;
    public final Explore3dDesignsActivity activity;

    public Explore3dClickListener(Explore3dDesignsActivity explore3dDesignsActivity, int option) {
        this.option = option;
        this.activity = explore3dDesignsActivity;
    }

    @Override 
    public final void onClick(View view) {
        Explore3dDesignsActivity explore3dDesignsActivity = this.activity;
        switch (option) {
            case 0:
                explore3dDesignsActivity.onBackPressed();
                return;
            case 1:
                explore3dDesignsActivity.selectCategory("bed1", explore3dDesignsActivity.binding.chipBed1);
                return;
            case 2:
                explore3dDesignsActivity.selectCategory("bed2", explore3dDesignsActivity.binding.chipBed2);
                return;
            // Any option other than 0, 1 or 2, including negative ones, selects "bed3" with its
            // chip.
            default:
                explore3dDesignsActivity.selectCategory("bed3", explore3dDesignsActivity.binding.chipBed3);
                return;
        }
    }
}
