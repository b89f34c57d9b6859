/*
 * Inflates the tiles calculator through its binding and hands the back and calculate buttons to
 * TilesClickListener with this activity and 0 or 1. Unlike the other calculators, it has no
 * spinner.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;

import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.TilesClickListener;
import databinding.ActivityCalculateTilesBinding;

/**
 * Tiles calculator: floor length and width, and the cost of a square unit.
 */
public class CalculateTilesActivity extends MainActivity {
    public ActivityCalculateTilesBinding binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityCalculateTilesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new TilesClickListener(this, 0));
        binding.calculateButton.setOnClickListener(new TilesClickListener(this, 1));
    }
}
