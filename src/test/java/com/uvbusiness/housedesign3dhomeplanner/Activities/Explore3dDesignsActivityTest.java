/*
 * Drives the 3D designs screen through its bedroom chips under Robolectric. It checks that bed1
 * starts checked with its first image shown, and that clicking another chip checks only that chip
 * and swaps the list. It checks that tapping a row starts the single-image screen with the row's
 * position and the chip's category, and that the back button finishes the screen. Images are
 * compared pixel by pixel through the shown and asset helpers of ExploreDesignsActivityTest.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.floorplanner.homedesign.R;

@RunWith(RobolectricTestRunner.class)
public class Explore3dDesignsActivityTest {

    @Test
    public void bedChipsSwitchTheListAndATapOpensThatCategory() throws Exception {
        Explore3dDesignsActivity activity = Robolectric.buildActivity(Explore3dDesignsActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the list has laid out its rows
        // before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.recyclerView;
        assertTrue(activity.binding.chipBed1.isChecked());
        assertTrue(ExploreDesignsActivityTest.shown(list.getChildAt(0), R.id.iv_icon).sameAs(ExploreDesignsActivityTest.asset("explore/bed1/01.png")));

        activity.binding.chipBed2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.binding.chipBed1.isChecked());
        assertTrue(activity.binding.chipBed2.isChecked());
        assertFalse(activity.binding.chipBed3.isChecked());
        // bed2 holds four images, so rows 0 to 3 are all laid out and row 3 shows 04.png.
        assertEquals(4, list.getChildCount());
        assertTrue(ExploreDesignsActivityTest.shown(list.getChildAt(3), R.id.iv_icon).sameAs(ExploreDesignsActivityTest.asset("explore/bed2/04.png")));

        list.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleItemViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals("bed2", intent.getStringExtra("categoryType"));

        activity.binding.chipBed3.performClick();
        assertTrue(activity.binding.chipBed3.isChecked());
        assertFalse(activity.binding.chipBed2.isChecked());
        assertEquals("bed3", activity.categoryType);

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
