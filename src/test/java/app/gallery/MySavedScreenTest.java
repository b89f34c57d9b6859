/*
 * Drives the saved-designs screen end to end under Robolectric. Each test starts from three PNG
 * files written to the public Pictures folder with staggered modification times, launches
 * MySavedActivity, and then taps, long-presses and checks rows. Helpers find the RecyclerView's
 * holders by adapter position, pick the on-screen page of the preview dialog's pager, and read
 * that page's title. Every action that posts work to the main looper is followed by idle(), so
 * loading, dialogs and list updates are done before the assertions read them.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.floorplanner.homedesign.R;
import app.http.ComponentHolder;

import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.SavedImage;

/** My saved designs, run as the user does: three PNGs in Pictures/FloorPlanner, plan2 the newest. */
@RunWith(RobolectricTestRunner.class)
public class MySavedScreenTest {
    /**
     * This fixed image is the content of every file, and the row drawable assertion relies on
     * these bytes decoding as an image.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGMwSDgARwzEcQAZUhUBrbzGmgAAAABJRU5ErkJggg==");
    /**
     * The array is indexed like the file names, so files[2] is plan2.png, the newest.
     */
    final File[] files = new File[3];
    MySavedActivity activity;
    RecyclerView list;

    @Before
    public void openScreen() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FloorPlanner");
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            files[i] = new File(folder, "plan" + i + ".png");
            Files.write(files[i].toPath(), PNG);
            // Times of 1,000,000, 2,000,000 and 3,000,000 ms make plan0 the oldest and plan2 the
            // newest, which fixes the list order as plan2, plan1, plan0.
            files[i].setLastModified(1_000_000L * (i + 1));
        }
        // setup() runs create, start and resume, so the activity is showing before the first idle.
        activity = Robolectric.buildActivity(MySavedActivity.class).setup().get();
        list = activity.binding.recyclerView;
        // Runs the queued loading and layout work so the rows exist before any test starts.
        idle();
    }

    static void idle() {
        // Runs the main-looper tasks that fall due within the next 100 ms of simulated time,
        // including short posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    SavedViewHolder row(int position) {
        // The holder is looked up by adapter position, so after a delete row(1) is whichever item
        // now sits at position 1.
        return (SavedViewHolder) list.mAdapterHelper.callback.findViewHolderForPosition(position);
    }

    static View shownPage(Dialog dialog) {
        // ViewPager2 keeps neighbouring pages as children. The page on screen has its left edge at
        // 0, so the loop returns that child.
        RecyclerView pages = ((ViewPager2) dialog.findViewById(R.id.viewpager_dialog_saved)).recyclerView;
        for (int i = 0; ; i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
    }

    static String title(View page) {
        return ((TextView) page.findViewById(R.id.tv_title_sq_iv)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndPreviewSharesAndDeletes() {
        // All three items fit on screen, so three row views are laid out.
        assertEquals(3, list.getChildCount());
        // Position 0 holds the newest file.
        assertEquals(files[2].getPath(), ((SavedImage) ((SavedImagesAdapter) list.getAdapter()).images.get(0)).path);
        assertNotNull(row(0).imageView.getDrawable());
        // The first row's two images lie side by side within the list.
        ComponentHolder edges = list.mLayout.bounds;
        assertTrue(edges.getChildStart(row(0).itemView) >= edges.getParentStart());
        assertTrue(edges.getChildEnd(row(0).itemView) <= edges.getChildStart(row(1).itemView));
        assertTrue(edges.getChildEnd(row(1).itemView) <= edges.getParentEnd());

        // Row 1 is plan1, so the dialog opens its pager on that file's page.
        row(1).imageView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View page = shownPage(dialog);
        assertEquals("plan1.png", title(page));
        View overlay = page.findViewById(R.id.rel_items_saved);
        // The overlay holding the actions starts hidden, and each tap on the page toggles it.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        page.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        page.performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        page.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser whose wrapped intent sends the image as image/png.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());

        // Delete removes the file from disk, dismisses the dialog, shows a toast and drops the row
        // from the list.
        page.findViewById(R.id.btn_delete).performClick();
        idle();
        assertFalse(files[1].exists());
        assertFalse(dialog.isShowing());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getChildCount());

        // The row that moved up was rebound: its tap opens its own page.
        row(1).imageView.performClick();
        idle();
        // With plan1 gone, position 1 now holds plan0.
        assertEquals("plan0.png", title(shownPage(ShadowDialog.getLatestDialog())));
    }

    @Test
    public void longPressSelectAllAndDeleteEmptiesTheScreen() {
        // A long press returns true when it is consumed, and it starts selection mode with the
        // pressed row checked.
        assertTrue(row(0).imageView.performLongClick());
        idle();
        assertEquals(View.VISIBLE, activity.binding.selectionLayout.getVisibility());
        // In selection mode every row shows its checkbox, not only the pressed one.
        assertEquals(View.VISIBLE, row(2).checkBox.getVisibility());
        assertTrue(row(0).checkBox.isChecked());

        // Select all marks every item, and the label shows how many are selected.
        activity.binding.selectAllCheckBox.performClick();
        assertEquals("Selected 3", activity.binding.selectAllCheckBox.getText().toString());
        // Deleting the full selection removes every file and empties the list. It also shows the
        // empty-state text and closes the selection bar.
        activity.binding.deleteButton.performClick();
        idle();
        for (File file : files) {
            assertFalse(file.exists());
        }
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_saved).getVisibility());
        assertEquals(View.GONE, activity.binding.selectionLayout.getVisibility());
    }

    @Test
    public void deletingPartOfASelectionEndsItForTheRest() {
        // Selects plan2 by long press and plan1 by checkbox, which leaves plan0 unselected.
        row(0).imageView.performLongClick();
        idle();
        row(1).checkBox.performClick();
        activity.binding.deleteButton.performClick();
        idle();
        // After those two are deleted only plan0 is left, and selection mode has ended: the label
        // is reset, the checkbox is hidden and the item is no longer selected.
        assertEquals(1, list.getChildCount());
        assertEquals("Select All", activity.binding.selectAllCheckBox.getText().toString());
        assertEquals(View.GONE, row(0).checkBox.getVisibility());
        assertFalse(((SavedImage) ((SavedImagesAdapter) list.getAdapter()).images.get(0)).selected);
    }

    @Test
    public void checksCountUpAndDownAndClearEndsSelection() {
        // The long press checks row 0, so one item is already selected before the checkbox taps.
        row(0).imageView.performLongClick();
        idle();
        row(1).checkBox.performClick();
        // With two of three checked, the count is shown but the select-all box stays unchecked
        // until all three are checked.
        assertEquals("Selected 2", activity.binding.selectAllCheckBox.getText().toString());
        assertFalse(activity.binding.selectAllCheckBox.isChecked());
        row(2).checkBox.performClick();
        assertTrue(activity.binding.selectAllCheckBox.isChecked());
        // Unchecking row 0 brings the count back to 2 and unchecks select-all again.
        row(0).checkBox.performClick();
        assertEquals("Selected 2", activity.binding.selectAllCheckBox.getText().toString());
        assertFalse(activity.binding.selectAllCheckBox.isChecked());

        // Clear ends selection without deleting anything: every flag and checkbox is reset and all
        // three rows stay.
        activity.binding.clearButton.performClick();
        idle();
        assertEquals(View.GONE, activity.binding.selectionLayout.getVisibility());
        assertEquals("Select All", activity.binding.selectAllCheckBox.getText().toString());
        assertEquals(View.GONE, row(1).checkBox.getVisibility());
        assertFalse(row(1).checkBox.isChecked());
        for (Object image : ((SavedImagesAdapter) list.getAdapter()).images) {
            assertFalse(((SavedImage) image).selected);
        }
        assertEquals(3, list.getChildCount());
    }
}
