/*
 * Handles clicks on the remove-ads screen. Options 1 and 2 log the choice and start a purchase for
 * "1-month-plan" or "12-month-plan". Option 0, and any option other than 1 or 2, opens the
 * dashboard and finishes this screen.
 */
package app.clicks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int option;
    public final RemoveAdsActivity activity;

    public RemoveAdsClickListener(RemoveAdsActivity removeAdsActivity, int option) {
        this.option = option;
        this.activity = removeAdsActivity;
    }

    @Override 
    public final void onClick(View view) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        switch (option) {
            case 0:
                removeAdsActivity.startActivity(new Intent(removeAdsActivity, DashboardActivity.class));
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on the dashboard does not return here.
                removeAdsActivity.finish();
                return;
            case 1:
                Log.d("BillingTest", "Monthly plan button clicked.");
                // The purchase result arrives later through the billing callbacks, not in this
                // method.
                removeAdsActivity.startPurchase("1-month-plan");
                return;
            case 2:
                Log.d("BillingTest", "Yearly plan button clicked.");
                removeAdsActivity.startPurchase("12-month-plan");
                return;
            // Covers option 3 and any other value, and behaves exactly like option 0.
            default:
                removeAdsActivity.startActivity(new Intent(removeAdsActivity, DashboardActivity.class));
                removeAdsActivity.finish();
                return;
        }
    }
}
