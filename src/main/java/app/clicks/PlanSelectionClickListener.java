/*
 * Handles clicks on the plan selection screen. Option 0 goes back, option 1 opens the create-new
 * screen, and any other option opens the AR screen. Both forward paths call prepareNavigation
 * first and use a plain startActivity, so no result comes back to this screen.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CreateNewActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PlanSelectionActivity;

public final class PlanSelectionClickListener implements View.OnClickListener {
    public final int option;
    public final PlanSelectionActivity activity;

    public PlanSelectionClickListener(PlanSelectionActivity planSelectionActivity, int option) {
        this.option = option;
        this.activity = planSelectionActivity;
    }

    @Override 
    public final void onClick(View view) {
        PlanSelectionActivity planSelectionActivity = this.activity;
        switch (option) {
            case 0:
                planSelectionActivity.onBackPressed();
                return;
            case 1:
                // Called before each start, in the same order the dashboard uses for its tool
                // screens.
                planSelectionActivity.prepareNavigation();
                planSelectionActivity.startActivity(new Intent(planSelectionActivity, CreateNewActivity.class));
                return;
            default:
                planSelectionActivity.prepareNavigation();
                planSelectionActivity.startActivity(new Intent(planSelectionActivity, ARActivity.class));
                return;
        }
    }
}
