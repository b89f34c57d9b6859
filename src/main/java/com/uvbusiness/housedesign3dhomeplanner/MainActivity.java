/*
 * Base class for the screens. prepareNavigation hands the current activity to the AdsManager
 * singleton's showInterstitial.
 */
package com.uvbusiness.housedesign3dhomeplanner;

import androidx.fragment.app.FragmentActivity;

import ads.AdsManager;

/**
 * Base of the app's screens.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Runs before the plan and calculator screens open: a held interstitial is shown to a user who
     * is not premium, otherwise nothing is shown.
     */
    public void prepareNavigation() {
        AdsManager.getInstance(this).showInterstitial(this);
    }
}
