/*
 * Opens a ViewPager2 over the images of the categoryType extra and jumps to the "position" extra.
 * It loads the list through the same b_2(0, this).listAll call that ExploreDesignsActivity uses.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.floorplanner.homedesign.R;
import com.google.firebase.storage.b_2;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.gallery.ImagePagerAdapter;

/**
 * Pages through the images of the intent's categoryType, starting at its position.
 */
public class SingleItemViewActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_item_view);
        String categoryType = getIntent().getStringExtra("categoryType");
        ViewPager2 pager = findViewById(R.id.view_pager);
        pager.setAdapter(new ImagePagerAdapter(this, new b_2(0, this).listAll(categoryType)));
        // Position defaults to 0 when the extra is absent. false jumps straight to the page
        // without a scroll animation.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        // Back just finishes the pager.
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
    }
}
