/*
 * onCreate sets up the editor in a fixed order. It registers the room brush under BRUSH_KEY and
 * the box shape's style and settings scaled by screen density, builds the three modes, wires their
 * buttons, then selects the first mode. Buttons map to modes by position in MODE_BUTTONS and
 * modes, so the two arrays must keep the same length and order. Saving renders the plan and a
 * timestamped name now and hands both to SaveBitmapPermissionListener through a Dexter
 * storage-permission check.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.floorplanner.homedesign.R;
import com.karumi.dexter.Dexter;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;
import com.uvbusiness.housedesign3dhomeplanner.MyEditor.element.shape.BoxShapeElement;

import java.io.File;
import java.util.HashMap;

import app.clicks.CreateNewDialogClickListener;
import app.clicks.DismissDialogListener;
import app.clicks.SaveBitmapPermissionListener;
import app.editor.base.InsertShapeMode;
import app.editor.base.SelectionInteractionMode;
import app.editor.mode.MoveReferencePointMode;
import app.editor.mode.RotateMode;
import app.http.ComponentHolder;
import canvas.EditorView;
import common.AppHelper;
import db.ShapeSettings;
import definition.ShapeDefinition;
import model.ShapeStyle;
import model.ShapeType;
import registry.ShapeRegistry;
import style.PaintBuilder;
import tools.Brush;

/**
 * The plan editor: a canvas, one button per mode (draw a box, rotate, move the reference point)
 * and save, which a user who is not premium reaches through the rewarded-ad dialog.
 */
public class CreateNewActivity extends MainActivity implements View.OnClickListener {
    public static final String BRUSH_KEY = "room";
    /** Mode buttons, in the order of modes. */
    private static final int[] MODE_BUTTONS = {R.id.btn_box, R.id.btn_rotate, R.id.btn_move_point};

    public EditorView editorView;
    public SelectionInteractionMode[] modes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new);
        editorView = findViewById(R.id.editor_view);
        ((HashMap) ComponentHolder.getInstance().value).put(BRUSH_KEY,
                new Brush(editorView.editor, new PaintBuilder(getColor(R.color.editor_room_fill), Paint.Style.FILL)));
        // Density turns the dp values into pixels: at density 3, the outline width 2 becomes 6 and
        // the 6 passed to ShapeSettings becomes 18.
        float density = getResources().getDisplayMetrics().density;
        ShapeRegistry.getInstance().definitions.put(BoxShapeElement.KEY, new ShapeDefinition(ShapeType.BOX,
                editorView, new ShapeStyle(getColor(R.color.editor_room_outline), 2 * density),
                new ShapeSettings(6 * density)));
        // Modes built with true have EditorView select the element under the finger on each
        // touch-down before the mode handles it; the insert mode is built with false.
        InsertShapeMode insert = new InsertShapeMode(R.string.editor_mode_box, false);
        insert.shapeType = BoxShapeElement.class;
        modes = new SelectionInteractionMode[]{insert,
                new RotateMode(R.string.editor_mode_rotate, true),
                new MoveReferencePointMode(R.string.editor_mode_move_point, true)};
        for (int id : MODE_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.btn_save).setOnClickListener(this);
        // Runs last, after the brush and the shape definition are registered, because setMode
        // picks the brush by BRUSH_KEY and builds the paint from it.
        selectMode(modes[0]);
    }

    public void selectMode(SelectionInteractionMode mode) {
        editorView.setMode(mode, BRUSH_KEY);
        setTitle(mode.displayNameId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            onSaveClicked();
            return;
        }
        // The ids are distinct, so at most one mode is selected; a view matching none does
        // nothing.
        for (int i = 0; i < MODE_BUTTONS.length; i++) {
            if (MODE_BUTTONS[i] == view.getId()) {
                selectMode(modes[i]);
            }
        }
    }

    /** A premium user saves straight away; anyone else chooses in the rewarded-ad dialog. */
    public void onSaveClicked() {
        // Premium status is read afresh on each click.
        if (new AppHelper(this).isPremium()) {
            savePlan();
            return;
        }
        // Cancel only dismisses the dialog. Watch-ad and remove-ads go to
        // CreateNewDialogClickListener with 0 and 1.
        new AlertDialog.Builder(this)
                .setTitle(R.string.editor_save_title)
                .setMessage(R.string.editor_save_message)
                .setPositiveButton(R.string.editor_watch_ad, new CreateNewDialogClickListener(this, 0))
                .setNeutralButton(R.string.editor_remove_ads, new CreateNewDialogClickListener(this, 1))
                .setNegativeButton(R.string.editor_cancel, new DismissDialogListener())
                .show();
    }

    /**
     * Saves exactly as a premium user's click does.
     */
    public void proceedAfterRewardedAd() {
        savePlan();
    }

    /** The plan as a PNG in Pictures/FloorPlanner, once the storage permission is granted. */
    public void savePlan() {
        // The bitmap and name are made at the click, before any permission answer, so the saved
        // picture is the plan as it was then. Example name: FloorPlan_ followed by the millisecond
        // time and .png.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SaveBitmapPermissionListener(this, editorView.toBitmap(),
                        editorView.chain.name + "_" + System.currentTimeMillis() + ".png"))
                .check();
    }

    public void showFinalPreview(File file) {
        // Passes the saved file's absolute path under FinalPreviewActivity.EXTRA_PATH.
        startActivity(new Intent(this, FinalPreviewActivity.class)
                .putExtra(FinalPreviewActivity.EXTRA_PATH, file.getAbsolutePath()));
    }
}
