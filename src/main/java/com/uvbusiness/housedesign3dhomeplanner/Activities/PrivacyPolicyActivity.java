/*
 * Shows the policy layout; its back button finishes the activity.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

/**
 * The app's privacy policy: a title, the text and a way back.
 */
public class PrivacyPolicyActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
    }
}
