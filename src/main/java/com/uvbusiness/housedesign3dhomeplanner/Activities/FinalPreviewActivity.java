/*
 * Shows a saved plan image in the editor canvas. onCreate decodes the file named by the "path"
 * extra into a BitmapShape. It gives the shape a path that covers the whole bitmap and appends it
 * to the preview's chain. fitPlan is deferred with post until the view has a size. handleClick
 * routes the home and saved-designs buttons by view id.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.FinalPreviewClickListener;
import app.editor.element.BitmapShape;
import canvas.EditorView;
import util.Endpoints;

/**
 * The saved plan, fitted into the editor's canvas as a BitmapShape, with back, home and My saved
 * designs.
 */
public class FinalPreviewActivity extends MainActivity {
    public static final String EXTRA_PATH = "path";

    public EditorView preview;
    public BitmapShape plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_preview);
        findViewById(R.id.btn_back).setOnClickListener(new FinalPreviewClickListener(this, 0));
        // A single listener instance serves both home and saved. handleClick tells the two apart
        // by view id.
        FinalPreviewClickListener other = new FinalPreviewClickListener(this, 1);
        findViewById(R.id.btn_home).setOnClickListener(other);
        findViewById(R.id.btn_saved).setOnClickListener(other);
        preview = findViewById(R.id.preview);
        plan = new BitmapShape();
        // try-with-resources closes the stream even if decoding throws.
        try (FileInputStream stream = new FileInputStream(getIntent().getStringExtra(EXTRA_PATH))) {
            plan.bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // A missing or unreadable file escapes onCreate as an unchecked exception rather than
            // showing an empty preview.
            throw new UncheckedIOException(e);
        }
        plan.path = new Path();
        // The path is the bitmap's own rectangle, from (0,0) to (width,height). updateBounds then
        // takes the shape's bounds from it.
        plan.path.addRect(0, 0, plan.bitmap.getWidth(), plan.bitmap.getHeight(), Path.Direction.CW);
        plan.updateBounds();
        // Keeps the aspect ratio when fitting.
        plan.flipped = true;
        preview.chain.appended.add(plan);
        // Deferred because getWidth and getHeight are 0 until layout has run. Fitting earlier
        // would scale the plan into a 0×0 rectangle.
        preview.post(this::fitPlan);
    }

    /** Scales the plan to fit the laid-out canvas. */
    public void fitPlan() {
        // The target runs from (0,0) to the view's size. For example, a 1080×1500 preview gives
        // endpoints (0,0) and (1080,1500).
        plan.scaleToRect(new Endpoints(new PointF(0, 0), new PointF(preview.getWidth(), preview.getHeight())));
        // Commits the scale before the redraw that invalidate requests.
        plan.commitTransform();
        preview.invalidate();
    }

    public void handleClick(View view) {
        if (view.getId() == R.id.btn_home) {
            // CLEAR_TOP reuses an existing Dashboard in the task and removes the screens above it.
            // finish also drops this one.
            startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            // Any view other than home opens the saved list and keeps this screen in the back
            // stack.
            startActivity(new Intent(this, MySavedActivity.class));
        }
    }
}
