package tmpsaved;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.*;
import android.os.*;
import android.view.View;
import java.io.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;
import app.gallery.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpRenderTest {
    void shot(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void render() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FloorPlanner");
        folder.mkdirs();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};
        for (int i = 0; i < 5; i++) {
            Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            b.eraseColor(colors[i]);
            try (FileOutputStream o = new FileOutputStream(new File(folder, "d" + i + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        }
        MySavedActivity a = Robolectric.buildActivity(MySavedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shot(a.getWindow().getDecorView(), "saved_list");
        View rv = a.binding.recyclerView;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, 100, 300, 0));
        for (int y = 290; y > 0; y -= 10) rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 2, 100, y, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 1, 100, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("SCROLL " + a.binding.recyclerView.mLayout.scrollY + " content " + a.binding.recyclerView.mLayout.contentHeight + " h " + rv.getHeight());
        shot(a.getWindow().getDecorView(), "saved_scrolled");
        SavedViewHolder h = (SavedViewHolder) a.binding.recyclerView.mAdapterHelper.callback.findViewHolderForPosition(1);
        h.imageView.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shot(a.getWindow().getDecorView(), "saved_select");
        h.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        System.out.println("DIALOG " + root.getWidth() + "x" + root.getHeight());
        androidx.viewpager2.widget.ViewPager2 p = d.findViewById(com.floorplanner.homedesign.R.id.viewpager_dialog_saved);
        for (int i = 0; i < p.recyclerView.getChildCount(); i++) System.out.println("PAGE " + p.recyclerView.getChildAt(i).getLeft() + " " + p.recyclerView.getChildAt(i).getWidth());
        View page = p.recyclerView.getChildAt(1);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(root, "saved_dialog");
    }
}
