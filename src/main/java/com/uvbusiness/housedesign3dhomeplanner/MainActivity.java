package com.uvbusiness.housedesign3dhomeplanner;

import ads.AdsManager;

/**
 * Base of the app's screens.
 */
public class MainActivity extends h.g_2 {

    /**
     * Runs before the plan and calculator screens open: a held interstitial is shown to a user who
     * is not premium, otherwise nothing is shown.
     */
    public void prepareNavigation() {
        AdsManager.getInstance(this).showInterstitial(this);
    }
}
