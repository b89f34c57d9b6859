/*
 * Builds the launcher screen. onCreate binds each button in NAV_BUTTONS to a DashboardNavListener
 * carrying its index, and on a first run it queues DashboardDelayedTask 1 on the main-thread
 * handler. onResume asks AdsManager for its app-open ad. Back presses share that handler: the
 * first press arms backPressedOnce and queues DashboardDelayedTask 0, and a second press while the
 * flag is still set lets the activity close.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import ads.AdsManager;
import analytics.EventRecorder;
import app.clicks.DashboardDelayedTask;
import app.clicks.DashboardNavListener;
import common.AppHelper;

/**
 * The launcher: one button for each option of DashboardNavListener, the first-run premium prompt
 * and press-back-twice to exit.
 */
public class DashboardActivity extends MainActivity {
    /** Button ids in DashboardNavListener's option order; the last one takes the default branch. */
    private static final int[] NAV_BUTTONS = {R.id.btn_remove_ads, R.id.btn_plans, R.id.btn_saved,
            R.id.btn_bricks, R.id.btn_steel, R.id.btn_paint, R.id.btn_tiles, R.id.btn_models_2d,
            R.id.btn_models_3d, R.id.btn_privacy, R.id.btn_interiors, R.id.btn_exteriors,
            R.id.btn_ai_designs, R.id.btn_gamers, R.id.btn_lshape, R.id.btn_three2, R.id.btn_ai_sofa,
            R.id.btn_chairs};

    public AppHelper prefManager;
    public EventRecorder analytics;
    public boolean backPressedOnce;
    /**
     * Bound to the main looper, so both delayed tasks run on the UI thread. That lets them touch
     * the views and backPressedOnce.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        prefManager = new AppHelper(this);
        analytics = EventRecorder.getInstance();
        // The loop index is the option number, so the order of NAV_BUTTONS decides which branch
        // each button takes. For example, btn_plans is option 1 and btn_chairs is option 17.
        for (int option = 0; option < NAV_BUTTONS.length; option++) {
            findViewById(NAV_BUTTONS[option]).setOnClickListener(new DashboardNavListener(this, option));
        }
        // A missing key defaults to true, so a fresh install counts as a first run.
        if (prefManager.preferences.getBoolean("is_first_run", true)) {
            handler.postDelayed(new DashboardDelayedTask(this, 1), 1000);
        }
    }

    /** Each time the launcher comes to the front, AdsManager may show its app-open ad. */
    @Override
    protected void onResume() {
        super.onResume();
        AdsManager.getInstance(this).showAppOpenAd(this);
    }

    @Override
    public void onBackPressed() {
        // A second press that comes while the flag is still true skips the toast and lets the
        // framework close the screen.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // Queued 2000 ms after the first press, on the same handler as the first-run task.
        handler.postDelayed(new DashboardDelayedTask(this, 0), 2000);
    }
}
