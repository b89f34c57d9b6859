/*
 * Wires the three plan-choice buttons to PlanSelectionClickListener with options 0 for back, 1 for
 * a new plan and 2 for AR.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;

import app.clicks.PlanSelectionClickListener;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

/**
 * Chooses how to plan: a new plan, or furniture placed in AR.
 */
public class PlanSelectionActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_selection);
        findViewById(R.id.back_button).setOnClickListener(new PlanSelectionClickListener(this, 0));
        findViewById(R.id.create_new_button).setOnClickListener(new PlanSelectionClickListener(this, 1));
        findViewById(R.id.ar_button).setOnClickListener(new PlanSelectionClickListener(this, 2));
    }
}
