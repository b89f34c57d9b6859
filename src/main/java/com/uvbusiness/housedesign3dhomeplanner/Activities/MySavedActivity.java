/*
 * Lists the editor's saved PNGs. onCreate scans the folder, sorts the files by modification time
 * and wraps each path in a SavedImage for SavedImagesAdapter. The adapter also gets the selection
 * bar, the clear and delete buttons and the select-all box. The empty view appears when the scan
 * finds nothing, and onListEmpty shows it again when called later.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.SavedImagesAdapter;
import databinding.ActivityMySavedBinding;
import model.SavedImage;
import recycler.ListLayout;

/**
 * My saved designs: the PNGs the editor saved in Pictures/FloorPlanner, newest first, two a row.
 */
public class MySavedActivity extends MainActivity {
    public ActivityMySavedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySavedBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FloorPlanner");
        // listFiles returns null when the folder is missing or cannot be read. That case gives an
        // empty list and the empty view, not a crash.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".png"));
        ArrayList<SavedImage> images = new ArrayList<>();
        if (files != null) {
            // The arguments are swapped (b before a), so the order is descending. For example,
            // files with times 300, 100 and 200 are listed as 300, 200, 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                images.add(new SavedImage(file.getPath()));
            }
        }
        binding.recyclerView.setLayoutManager(new ListLayout(2));
        binding.recyclerView.setAdapter(new SavedImagesAdapter(this, images, binding.selectionLayout,
                binding.clearButton, binding.deleteButton, binding.selectAllCheckBox));
        if (images.isEmpty()) {
            // Checked once, after the adapter is set. Later removals reach the empty view only
            // through onListEmpty.
            showEmptyView(this);
        }
    }

    /** Shows the empty view of the given screen, which is the one the user sees. */
    public void showEmptyView(Activity activity) {
        // The lookup uses the activity passed in, so the view must be in that activity's layout.
        activity.findViewById(R.id.tv_empty_saved).setVisibility(View.VISIBLE);
    }

    public void onListEmpty(Activity activity) {
        showEmptyView(activity);
    }
}
