/*
 * Shows one category's images. The categoryType extra is read once in onCreate, and the list from
 * b_2(0, this).listAll is handed to a single ExploreAdapter together with the same b_2 instance.
 * The list is never reloaded while the screen is open.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.floorplanner.homedesign.R;
import com.google.firebase.storage.b_2;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.gallery.ExploreAdapter;

/**
 * The images of one category (the intent's categoryType), with ad rows for a user who is not
 * premium. A tap opens the image in SingleItemViewActivity.
 */
public class ExploreDesignsActivity extends MainActivity {
    public String categoryType;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_designs);
        context = this;
        // Kept in a public field, next to the context, so other code holding this activity can
        // read the category.
        categoryType = getIntent().getStringExtra("categoryType");
        b_2 storage = new b_2(0, this);
        RecyclerView list = findViewById(R.id.rv_explore);
        list.setAdapter(new ExploreAdapter(storage.listAll(categoryType), storage, this));
        // Back just finishes this screen.
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
    }
}
