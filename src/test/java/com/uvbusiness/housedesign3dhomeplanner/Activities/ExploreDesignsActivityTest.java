/*
 * Tests the explore screen's category list, reached from the dashboard's interiors button, with
 * and without premium. openInteriors sets the premium flag, clicks through the dashboard and
 * builds the explore screen from the intent the dashboard started. shown and asset pull a bitmap
 * from an ImageView and from the app's assets, so rows and pages are compared pixel by pixel. The
 * second test follows a tap past the ad row into SingleItemViewActivity.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.floorplanner.homedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class ExploreDesignsActivityTest {

    /** Opens the interiors category (ten images) from the dashboard, as a user with the given premium flag. */
    private static RecyclerView openInteriors(boolean premium) {
        // The flag is stored before the dashboard is built, so both screens it leads to see the
        // chosen premium state.
        new AppHelper(RuntimeEnvironment.getApplication()).setPremium(premium);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_interiors).performClick();
        // The dashboard starts the explore screen for a result, so its intent is taken from the
        // for-result queue and reused to build that screen.
        Intent intent = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        ExploreDesignsActivity explore = Robolectric.buildActivity(ExploreDesignsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return explore.findViewById(R.id.rv_explore);
    }

    static Bitmap shown(View view, int id) {
        // Assumes the view with that id is an ImageView holding a BitmapDrawable; anything else
        // throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) view.findViewById(id)).getDrawable()).getBitmap();
    }

    static Bitmap asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void categoryListShowsItsImagesWithAnAdRowBeforeEveryEighthUnlessPremium() throws Exception {
        RecyclerView list = openInteriors(false);
        assertEquals(11, list.getChildCount());
        // image counts pictures only, so it skips the ad: rows 0 to 7 show 01 to 08, row 8 is the
        // ad, and rows 9 and 10 show 09 and 10.
        for (int row = 0, image = 1; row < 11; row++) {
            View view = list.getChildAt(row);
            if (row == 8) {
                assertEquals(R.id.ad_container, view.getId());
                assertEquals(1, ((ViewGroup) view).getChildCount());
            } else {
                assertTrue("row " + row, shown(view, R.id.iv_icon).sameAs(asset(String.format("explore/interiors/%02d.png", image++))));
            }
        }

        list = openInteriors(true);
        assertEquals(10, list.getChildCount());
        for (int row = 0; row < 10; row++) {
            assertFalse(list.getChildAt(row).getId() == R.id.ad_container);
        }
    }

    @Test
    public void tapAfterTheAdRowOpensThePagerAtThatImage() throws Exception {
        RecyclerView list = openInteriors(false);
        ExploreDesignsActivity explore = (ExploreDesignsActivity) list.getContext();
        list.getChildAt(9).performClick();
        Intent intent = shadowOf(explore).getNextStartedActivity();
        assertEquals(SingleItemViewActivity.class.getName(), intent.getComponent().getClassName());
        // Positions count images, not rows: row 9 minus the one ad row above it gives 8, and page
        // 8 shows 09.png.
        assertEquals(8, intent.getIntExtra("position", -1));
        assertEquals("interiors", intent.getStringExtra("categoryType"));

        SingleItemViewActivity pager = Robolectric.buildActivity(SingleItemViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = shown(pager.getWindow().getDecorView(), R.id.iv_img_slider);
        assertTrue(page.sameAs(asset("explore/interiors/09.png")));
        assertFalse(page.sameAs(asset("explore/interiors/08.png")));
    }
}
