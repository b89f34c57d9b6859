/*
 * Builds the 3D bed gallery. The adapter is created empty and attached to the list, and
 * selectCategory then fills it from the b_2 instance's listAll for one key. The back button and
 * the three chips share Explore3dClickListener, told apart by the numbers 0 to 3. selectCategory
 * keeps exactly one chip checked and records the key in categoryType.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.chip.Chip;
import com.google.firebase.storage.b_2;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.Explore3dClickListener;
import app.gallery.ExploreAdapter;
import databinding.ActivityExplore3dDesignsBinding;

import java.util.ArrayList;

/**
 * The 3D designs: one chip for each bed category, and the images of the chosen one (bed1 at
 * start). A tap opens the image in SingleItemViewActivity. Nothing in the app opens this screen:
 * it is exported, so an explicit intent (no extras) starts it.
 */
public class Explore3dDesignsActivity extends MainActivity {
    public ActivityExplore3dDesignsBinding binding;
    public String categoryType;
    public Context context;
    private b_2 storage;
    private ExploreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExplore3dDesignsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        context = this;
        // Kept in a field because each later selectCategory call lists its key through this same
        // instance.
        storage = new b_2(4, this);
        binding.backButton.setOnClickListener(new Explore3dClickListener(this, 0));
        binding.chipBed1.setOnClickListener(new Explore3dClickListener(this, 1));
        binding.chipBed2.setOnClickListener(new Explore3dClickListener(this, 2));
        binding.chipBed3.setOnClickListener(new Explore3dClickListener(this, 3));
        // Must exist before selectCategory runs, because that method calls setItems on this field.
        adapter = new ExploreAdapter(new ArrayList<>(), storage, this);
        binding.recyclerView.setAdapter(adapter);
        // Runs last, after the chips and the adapter are ready, so the screen opens on bed1 with
        // its chip checked.
        selectCategory("bed1", binding.chipBed1);
    }

    /** Checks chip, unchecks the other bed chips and lists the images of category key. */
    public void selectCategory(String key, Chip chip) {
        categoryType = key;
        // These are reference comparisons. A chip that is not one of the three leaves all three
        // unchecked, though the list still changes to the new key.
        binding.chipBed1.setChecked(chip == binding.chipBed1);
        binding.chipBed2.setChecked(chip == binding.chipBed2);
        binding.chipBed3.setChecked(chip == binding.chipBed3);
        adapter.setItems(storage.listAll(key));
    }
}
