/*
 * Builds DashboardActivity after seeding the is_first_run and premium preferences through
 * AppHelper, then checks three behaviours. Each button starts its screen with its request code or
 * categoryType extra. A non-premium first run opens the remove-ads screen once after a delay and
 * logs a premium_screen_open event, and back must be pressed twice within a time window to leave.
 * The first-run flag is cleared on every first run, premium or not.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.floorplanner.homedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import analytics.EventRecorder;
import common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private static DashboardActivity start(boolean firstRun, boolean premium) {
        AppHelper prefs = new AppHelper(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the flag is stored before setup reads it.
        prefs.preferences.edit().putBoolean("is_first_run", firstRun).commit();
        prefs.setPremium(premium);
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static ShadowActivity.IntentForResult click(DashboardActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the next intent started for a result, so the clicks are checked in order.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void buttonsOpenTheirScreensWithTheirExtras() {
        DashboardActivity activity = start(false, true);
        ShadowActivity.IntentForResult plans = click(activity, R.id.btn_plans);
        assertEquals(PlanSelectionActivity.class.getName(), plans.intent.getComponent().getClassName());
        // The plans screen is started with request code 100.
        assertEquals(100, plans.requestCode);
        Intent saved = click(activity, R.id.btn_saved).intent;
        assertEquals(MySavedActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("models_3d", saved.getStringExtra("categoryType"));
        assertEquals(BricksCalActivity.class.getName(), click(activity, R.id.btn_bricks).intent.getComponent().getClassName());
        assertEquals("lshape", click(activity, R.id.btn_lshape).intent.getStringExtra("categoryType"));
        Intent chairs = click(activity, R.id.btn_chairs).intent;
        assertEquals(ExploreDesignsActivity.class.getName(), chairs.getComponent().getClassName());
        assertEquals("chairs", chairs.getStringExtra("categoryType"));
        activity.findViewById(R.id.btn_privacy).performClick();
        // Privacy is started with a plain startActivity, so it is read from the ordinary queue.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunPromptShowsOnceAndNotToPremiumUsers() {
        DashboardActivity activity = start(true, false);
        // The prompt is posted with a delay, and two seconds of idling let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RemoveAdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The newest recorded event's _n value names the event.
        assertEquals("premium_screen_open", EventRecorder.getInstance().events.get(EventRecorder.getInstance().events.size() - 1).getString("_n"));
        assertFalse(activity.prefManager.preferences.getBoolean("is_first_run", true));

        // A second dashboard built without re-seeding reads the cleared flag and opens no prompt.
        DashboardActivity second = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(second).getNextStartedActivity());

        DashboardActivity premium = start(true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(premium).getNextStartedActivity());
        // A premium first run opens nothing but still clears the flag.
        assertFalse(premium.prefManager.preferences.getBoolean("is_first_run", true));
    }

    @Test
    public void backTwiceInsideTheWindowLeaves() {
        DashboardActivity activity = start(false, true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The first back only shows the press-again toast.
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the flag has reset, so the next back counts as a first press again,
        // and two presses in a row then finish the activity.
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
