/*
 * Delayed runnable posted by the dashboard. Mode 0 clears the back-pressed flag, so the flag stays
 * set only until this runs. Any other mode sends non-premium users to the premium screen and marks
 * the first run as done.
 */
package app.clicks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

public final class DashboardDelayedTask implements Runnable {

    public final DashboardActivity activity;
    public final int mode;

    public DashboardDelayedTask(DashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.backPressedOnce = false;
                break;
            default:
                DashboardActivity activity = this.activity;
                // Premium users skip the event and the screen, but still get the first-run flag
                // cleared below.
                if (!activity.prefManager.isPremium()) {
                    activity.analytics.logEvent("premium_screen_open");
                    activity.startActivity(new Intent(activity, RemoveAdsActivity.class));
                }
                SharedPreferences prefs = activity.prefManager.preferences;
                // apply() writes in the background, and it is reached for premium and non-premium
                // users alike.
                prefs.edit().putBoolean("is_first_run", false).apply();
                break;
        }
    }
}
