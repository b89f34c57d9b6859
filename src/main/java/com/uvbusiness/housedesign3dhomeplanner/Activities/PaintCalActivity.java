/*
 * Sets up the paint calculator. It inflates the binding, keeps this activity as the context and
 * gives the back and calculate buttons PaintCalClickListener options 0 and 1. coverageFactor
 * starts at LITRES_PER_SQUARE_UNIT_PER_COAT; going by that definition, one coat on 30 square units
 * of wall takes 3 litres.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;

import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.PaintCalClickListener;
import databinding.ActivityPaintCalBinding;

/**
 * Paint calculator: wall length and height, coats and the price of a litre.
 */
public class PaintCalActivity extends MainActivity {
    /** Litres of paint that one coat takes on one square unit of wall. */
    public static final double LITRES_PER_SQUARE_UNIT_PER_COAT = 0.1;

    public ActivityPaintCalBinding binding;
    public Context context;
    /**
     * A per-instance copy of the constant, so one screen's factor can change without touching the
     * shared value.
     */
    public double coverageFactor = LITRES_PER_SQUARE_UNIT_PER_COAT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before inflating so the field is ready before any listener exists.
        context = this;
        binding = ActivityPaintCalBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new PaintCalClickListener(this, 0));
        binding.calculateButton.setOnClickListener(new PaintCalClickListener(this, 1));
    }
}
