/*
 * Checks the plan selection screen's buttons under Robolectric: the AR and create-new buttons each
 * start their own screen, and back finishes the activity.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.floorplanner.homedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanSelectionActivityTest {

    @Test
    public void buttonsOpenTheArAndNewPlanScreensAndGoBack() {
        PlanSelectionActivity activity = Robolectric.buildActivity(PlanSelectionActivity.class).setup().get();

        activity.findViewById(R.id.ar_button).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // create-new screen's intent.
        assertEquals(ARActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.create_new_button).performClick();
        assertEquals(CreateNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
