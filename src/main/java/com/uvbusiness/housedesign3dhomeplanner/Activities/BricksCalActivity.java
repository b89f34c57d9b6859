/*
 * Inflates the bricks calculator through its binding and fills the spinner from
 * R.array.brick_options. It then hands the spinner and both buttons to shared listeners with this
 * activity and a number: 0 for the spinner, 0 for back and 1 for calculate.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.BricksCalClickListener;
import app.clicks.SpinnerSelectionListener;
import databinding.ActivityBricksCalBinding;

/**
 * Bricks calculator: length, width and height, and the bricks a unit from the spinner.
 */
public class BricksCalActivity extends MainActivity {
    public ActivityBricksCalBinding binding;
    public Context context;
    /**
     * Starts at 7; nothing in this class changes it.
     */
    public int bricksPerUnit = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityBricksCalBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.brick_options,
                android.R.layout.simple_spinner_dropdown_item));
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        binding.backButton.setOnClickListener(new BricksCalClickListener(this, 0));
        binding.calculateButton.setOnClickListener(new BricksCalClickListener(this, 1));
    }
}
