/*
 * Inflates the steel calculator through its binding and fills the spinner from
 * R.array.bar_diameters. It then hands the spinner to SpinnerSelectionListener with 1, and the
 * back and calculate buttons to SteelClickListener with 0 and 1, each given this activity.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.SpinnerSelectionListener;
import app.clicks.SteelClickListener;
import databinding.ActivityCalculateSteelBinding;

/**
 * Steel calculator: pieces, rate and bars, and the bar diameter in mm from the spinner.
 */
public class CalculateSteelActivity extends MainActivity {
    public ActivityCalculateSteelBinding binding;
    public Context context;
    /**
     * Starts at 8; nothing in this class changes it.
     */
    public int barDiameter = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityCalculateSteelBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.bar_diameters,
                android.R.layout.simple_spinner_dropdown_item));
        binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        binding.backButton.setOnClickListener(new SteelClickListener(this, 0));
        binding.calculateButton.setOnClickListener(new SteelClickListener(this, 1));
    }
}
