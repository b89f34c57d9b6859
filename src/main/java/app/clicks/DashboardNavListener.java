/*
 * Opens the dashboard screen chosen by a fixed option number given at construction, one listener
 * instance per button. Options 1 and 3 to 6 call prepareNavigation before starting their screen.
 * Every option except 0 and 9 starts with startActivityForResult and request code 100, so results
 * from those screens return to the dashboard under that code. Options 7 and up open the explore
 * screen with a "categoryType" extra naming the category to show.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.BricksCalActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalculateSteelActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalculateTilesActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.ExploreDesignsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PaintCalActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PlanSelectionActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PrivacyPolicyActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

public final class DashboardNavListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click; it selects one switch case, and values
     * outside 0 to 16 reach the default.
     */
    public final int option;
    public final DashboardActivity activity;

    public DashboardNavListener(DashboardActivity dashboardActivity, int option) {
        this.option = option;
        this.activity = dashboardActivity;
    }

    @Override 
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        // Each case returns at once, so a click starts exactly one screen.
        switch (option) {
            case 0:
                // A plain startActivity, so the dashboard gets no result back from the remove-ads
                // screen, unlike most options here.
                dashboardActivity.startActivity(new Intent(dashboardActivity, RemoveAdsActivity.class));
                return;
            case 1:
                // Called before the screen starts, in the same order for options 1 and 3 to 6; the
                // other options skip it.
                dashboardActivity.prepareNavigation();
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, PlanSelectionActivity.class), 100);
                return;
            case 2:
                // Uses the same "categoryType" key and "models_3d" value as option 8, but sends
                // them to the saved-items screen instead of the explore screen.
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, MySavedActivity.class).putExtra("categoryType", "models_3d"), 100);
                return;
            case 3:
                dashboardActivity.prepareNavigation();
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, BricksCalActivity.class), 100);
                return;
            case 4:
                dashboardActivity.prepareNavigation();
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, CalculateSteelActivity.class), 100);
                return;
            case 5:
                dashboardActivity.prepareNavigation();
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, PaintCalActivity.class), 100);
                return;
            case 6:
                dashboardActivity.prepareNavigation();
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, CalculateTilesActivity.class), 100);
                return;
            case 7:
                // Options 7 to 16 differ only in the category string; for example option 10 sends
                // "interiors" and option 14 sends "lshape".
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "models_2d"), 100);
                return;
            case 8:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "models_3d"), 100);
                return;
            case 9:
                // Like option 0, a plain start with no result returned.
                dashboardActivity.startActivity(new Intent(dashboardActivity, PrivacyPolicyActivity.class));
                return;
            case 10:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "interiors"), 100);
                return;
            case 11:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "exteriors"), 100);
                return;
            case 12:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "aidesign"), 100);
                return;
            case 13:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "gamers"), 100);
                return;
            case 14:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "lshape"), 100);
                return;
            case 15:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "three2"), 100);
                return;
            case 16:
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "aisofa"), 100);
                return;
            default:
                // Any option above 16, and any negative option, opens the "chairs" category.
                dashboardActivity.startActivityForResult(new Intent(dashboardActivity, ExploreDesignsActivity.class).putExtra("categoryType", "chairs"), 100);
                return;
        }
    }
}
