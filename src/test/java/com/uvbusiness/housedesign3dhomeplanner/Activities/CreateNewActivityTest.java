/*
 * Drives CreateNewActivity's EditorView with dispatched touches to check drawing, rotating, moving
 * the reference point and saving. Each shape keeps a pending transform that changes live during a
 * gesture and a committed baseTransform. Release folds the pending part into the base and resets
 * it to identity, while cancel drops it and leaves the base unchanged. Drawing puts a preview into
 * chain.prepended and moves the finished shape into chain.appended. Saving writes a PNG under the
 * public Pictures folder, gated by the storage permission and by premium status or a rewarded-ad
 * dialog.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MyEditor.element.shape.BoxShapeElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import app.editor.element.BaseShape;
import app.editor.element.GroupShape;
import canvas.EditorView;
import common.AppHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateNewActivityTest {
    private CreateNewActivity activity;
    private EditorView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CreateNewActivity.class).setup().get();
        view = activity.editorView;
    }

    /**
     * Down time and event time are the same instant. The event is recycled after dispatch because
     * obtain takes it from a shared pool.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a box from (10, 10) to (110, 60) in the box mode and returns it. */
    private BaseShape drawBox() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 110, 60);
        touch(MotionEvent.ACTION_UP, 110, 60);
        // The newest appended element is the box the release just committed.
        return view.chain.appended.getLast();
    }

    private float[] map(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return point;
    }

    /**
     * Checks every matrix entry against identity within 1e-4, so float residue from folding a
     * rotation does not fail the check.
     */
    private void assertIdentity(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float[] identity = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        for (int i = 0; i < 9; i++) {
            assertEquals(identity[i], values[i], 1e-4);
        }
    }

    private File[] savedFiles() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "FloorPlanner").listFiles();
        // listFiles returns null when the folder is missing; mapping that to an empty array makes
        // no save read as zero files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void drawBoxShowsPreviewThenAddsElementWithDrawingPaint() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 110, 60);
        assertEquals(0, view.chain.appended.size());
        // During the drag only the preview exists, in prepended, and nothing is committed yet.
        assertEquals(1, view.chain.prepended.size());
        BaseShape preview = view.chain.prepended.get(0);
        assertEquals(new RectF(10, 10, 110, 60), preview.getBounds());
        // The preview draws at half the view paint's alpha.
        assertEquals(view.getPaint().getAlpha() / 2, preview.paint.getAlpha());

        touch(MotionEvent.ACTION_UP, 110, 60);
        // Release removes the preview and appends a BoxShapeElement with the same bounds and the
        // view's paint colour, which is the room fill colour.
        assertEquals(0, view.chain.prepended.size());
        assertEquals(1, view.chain.appended.size());
        BaseShape box = view.chain.appended.getFirst();
        assertTrue(box instanceof BoxShapeElement);
        assertEquals(new RectF(10, 10, 110, 60), box.getBounds());
        assertEquals(view.getPaint().getColor(), box.paint.getColor());
        assertEquals(activity.getColor(R.color.editor_room_fill), box.paint.getColor());
        // Hit testing follows the bounds: the centre (60, 35) hits, while (200, 35) lies right of
        // x 110 and misses.
        assertTrue(box.hitTest(60, 35));
        assertFalse(box.hitTest(200, 35));
    }

    @Test
    public void rotateCommitsOneTransformOnReleaseAndCancelRestores() {
        BaseShape box = drawBox();
        activity.findViewById(R.id.btn_rotate).performClick();
        // The rotate button switches the editor mode, which the title shows.
        assertEquals(activity.getString(R.string.editor_mode_rotate), activity.getTitle().toString());

        // A quarter turn about the centre (60, 35): from its right to below it.
        touch(MotionEvent.ACTION_DOWN, 100, 35);
        assertTrue(box.selected);
        // While the gesture runs, the shape draws with the rotate mode's ghost paint.
        assertEquals(box.paint, activity.modes[1].ghostPaint);
        touch(MotionEvent.ACTION_MOVE, 60, 75);
        // The move changes only the pending transform. The offset (40, 0) from the centre becomes
        // (0, 40), so (100, 35) maps to (60, 75).
        assertIdentity(box.baseTransform);
        float[] moving = map(box.transform, 100, 35);
        assertEquals(60, moving[0], 0.01);
        assertEquals(75, moving[1], 0.01);

        touch(MotionEvent.ACTION_UP, 60, 75);
        // Release moves the quarter turn into the base and resets the pending part. The centre
        // stays put because the turn is about it, and the shape gets its own paint back.
        assertIdentity(box.transform);
        float[] committed = map(box.baseTransform, 100, 35);
        assertEquals(60, committed[0], 0.01);
        assertEquals(75, committed[1], 0.01);
        assertEquals(new PointF(60, 35), box.getCenter());
        assertNotNull(box.paint);
        assertFalse(box.paint == activity.modes[1].ghostPaint);

        Matrix before = new Matrix(box.baseTransform);
        touch(MotionEvent.ACTION_DOWN, 60, 65);
        // From (60, 65) to (30, 35) the offset (0, 30) turns into (-30, 0), another quarter turn
        // that stays pending.
        touch(MotionEvent.ACTION_MOVE, 30, 35);
        assertFalse(box.transform.isIdentity());
        touch(MotionEvent.ACTION_CANCEL, 30, 35);
        assertIdentity(box.transform);
        // Cancel discards the pending turn and leaves the base equal to the copy taken before the
        // gesture.
        assertEquals(before, box.baseTransform);
    }

    @Test
    public void rotationFollowsRotatableNotResizable() {
        BaseShape box = drawBox();
        // A box that is not resizable still turns, since after release its base maps (100, 35) to
        // (60, 75).
        box.resizable = false;
        activity.findViewById(R.id.btn_rotate).performClick();
        touch(MotionEvent.ACTION_DOWN, 100, 35);
        touch(MotionEvent.ACTION_MOVE, 60, 75);
        touch(MotionEvent.ACTION_UP, 60, 75);
        float[] turned = map(box.baseTransform, 100, 35);
        assertEquals(60, turned[0], 0.01);
        assertEquals(75, turned[1], 0.01);

        box.resizable = true;
        box.rotatable = false;
        // With rotatable off, the same kind of drag leaves the base unchanged even though
        // resizable is on.
        Matrix before = new Matrix(box.baseTransform);
        touch(MotionEvent.ACTION_DOWN, 60, 75);
        touch(MotionEvent.ACTION_MOVE, 20, 35);
        touch(MotionEvent.ACTION_UP, 20, 35);
        assertEquals(before, box.baseTransform);
    }

    @Test
    public void groupMovesItsChildrenOnceAndLeavesTheirOwnPendingPartPending() {
        BaseShape box = drawBox();
        GroupShape group = new GroupShape();
        group.children = new ArrayList<>(List.of(box));
        group.rebuildBounds();
        group.translate(5, 0);
        // Committing the group's move of 5 on x shifts the child's base, so its bounds go from
        // (10, 10, 110, 60) to (15, 10, 115, 60).
        group.commitTransform();
        assertEquals(new RectF(15, 10, 115, 60), box.getBounds());

        // The box's own quarter turn stays pending; only the group's move goes into its base.
        box.rotate(90, 65, 35);
        Matrix down = new Matrix();
        down.setTranslate(0, 7);
        // Applying the group matrix adds the 7 down to the child's base only. The base maps (10,
        // 10) to (15, 17), combining 5 from the earlier move and 7 from this one with no turn in
        // it, while the pending turn stays non-identity.
        group.applyMatrix(down);
        float[] corner = map(box.baseTransform, 10, 10);
        assertEquals(15, corner[0], 0.01);
        assertEquals(17, corner[1], 0.01);
        assertFalse(box.transform.isIdentity());
    }

    @Test
    public void moveReferencePointMovesCentreOnReleaseAndCancelRestores() {
        BaseShape box = drawBox();
        // This mode drags the shape's reference point, which getCenter reports.
        activity.findViewById(R.id.btn_move_point).performClick();

        touch(MotionEvent.ACTION_DOWN, 60, 35);
        touch(MotionEvent.ACTION_MOVE, 70, 45);
        // The centre follows the finger live during the drag and keeps its place on release.
        assertEquals(new PointF(70, 45), box.getCenter());
        touch(MotionEvent.ACTION_UP, 70, 45);
        assertEquals(new PointF(70, 45), box.getCenter());

        touch(MotionEvent.ACTION_DOWN, 70, 45);
        touch(MotionEvent.ACTION_MOVE, 20, 20);
        assertEquals(new PointF(20, 20), box.getCenter());
        touch(MotionEvent.ACTION_CANCEL, 20, 20);
        // Cancel puts the centre back to (70, 45), where the last release left it.
        assertEquals(new PointF(70, 45), box.getCenter());

        // The moved point is the new pivot: a half turn about (70, 45) sends (60, 35) to (80, 55).
        activity.findViewById(R.id.btn_rotate).performClick();
        touch(MotionEvent.ACTION_DOWN, 100, 45);
        touch(MotionEvent.ACTION_MOVE, 70, 75);
        // The path passes (70, 75), a quarter turn about (70, 45), before it reaches the half turn
        // at (40, 45).
        touch(MotionEvent.ACTION_MOVE, 40, 45);
        touch(MotionEvent.ACTION_UP, 40, 45);
        float[] point = map(box.baseTransform, 60, 35);
        assertEquals(80, point[0], 0.01);
        assertEquals(55, point[1], 0.01);
    }

    @Test
    public void saveWritesPngOnlyWhenPermissionGranted() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Premium skips the rewarded-ad dialog, so save goes straight to the permission check.
        new AppHelper(activity).setPremium(true);
        drawBox();

        shadowOf(application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_save).performClick();
        // With the write permission denied, nothing is written and no screen opens.
        assertEquals(0, savedFiles().length);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_save).performClick();
        File[] files = savedFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // The PNG is the box's 100 × 50 bounds plus MARGIN on every side.
        assertEquals(100 + 2 * EditorView.MARGIN, png.getWidth());
        assertEquals(50 + 2 * EditorView.MARGIN, png.getHeight());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalPreviewActivity.class.getName(), started.getComponent().getClassName());
        // The preview screen gets the saved file's absolute path as its extra.
        assertEquals(files[0].getAbsolutePath(), started.getStringExtra(FinalPreviewActivity.EXTRA_PATH));
        FinalPreviewActivity preview = Robolectric.buildActivity(FinalPreviewActivity.class, started).setup().get();
        // Idling lets layout run, so the preview has a width to fit the plan to, and the fitted
        // plan spans that width within 1 pixel.
        ShadowLooper.idleMainLooper();
        assertTrue(preview.preview.getWidth() > 0);
        RectF fitted = preview.plan.getBounds();
        assertEquals(preview.preview.getWidth(), fitted.width(), 1);
        preview.findViewById(R.id.btn_back).performClick();
        // Back on the preview only finishes it.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void saveThatCannotBeWrittenSaysErrorAndOpensNothing() throws Exception {
        new AppHelper(activity).setPremium(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A file where the FloorPlanner folder should be.
        assertTrue(new File(pictures, "FloorPlanner").createNewFile());
        drawBox();
        activity.findViewById(R.id.btn_save).performClick();
        // A file in place of the folder makes the write fail, so the toast says Error and no
        // preview opens.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nonPremiumSaveGoesThroughRewardedAdDialog() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drawBox();
        activity.findViewById(R.id.btn_save).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A non-premium save shows a dialog first and writes nothing yet.
        assertTrue(dialog.isShowing());
        assertEquals(0, savedFiles().length);

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // The neutral button opens the remove-ads screen.
        assertEquals(RemoveAdsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_save).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button closes the dialog without saving.
        assertFalse(dialog.isShowing());
        assertEquals(0, savedFiles().length);

        // Calling proceedAfterRewardedAd directly writes the file synchronously.
        activity.proceedAfterRewardedAd();
        assertEquals(1, savedFiles().length);
    }
}
