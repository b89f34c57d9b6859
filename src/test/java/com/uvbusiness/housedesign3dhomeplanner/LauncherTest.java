/*
 * Starts the app under Robolectric and checks two things. The launcher must open the dashboard
 * with its plans button shown. Every activity of the app's own package in the manifest must build
 * and show.
 */
package com.uvbusiness.housedesign3dhomeplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.FinalPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTheDashboard() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof DashboardActivity);
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(activity.findViewById(R.id.btn_plans).isShown());
    }

    @Test
    public void everyScreenOfTheManifestStarts() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // GET_ACTIVITIES is what fills the activities array; without it the field is null.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
        // FinalPreviewActivity is only opened with a saved plan; the other screens ignore the extra.
        File plan = File.createTempFile("plan", ".png");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            // A real 4×4 PNG is written, so the path in the extra names a decodable image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int started = 0;
        for (ActivityInfo screen : screens) {
            // Library activities merged into the manifest are skipped; only names under this
            // test's package count.
            if (!screen.name.startsWith(LauncherTest.class.getPackage().getName())) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(screen.name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(FinalPreviewActivity.EXTRA_PATH, plan.getPath());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            assertTrue(screen.name, activity.getWindow().getDecorView().isShown());
            started++;
        }
        // The count pins the number of app screens: adding or removing an activity in the manifest
        // means changing 16.
        assertEquals(16, started);
    }
}
