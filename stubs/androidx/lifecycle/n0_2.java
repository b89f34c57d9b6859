// Stand-in for an obfuscated runnable of the app: kind 11 makes the user premium and returns to the dashboard.
package androidx.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;

import common.AppHelper;

public final class n0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Activity activity = (Activity) target;
        new AppHelper(activity).setPremium(true);
        Toast.makeText(activity, R.string.premium_activated, Toast.LENGTH_LONG).show();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}
