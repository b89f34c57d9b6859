/*
 * Fills each calculator screen's inputs, optionally picks a spinner entry, presses calculate and
 * captures the Intent it starts. It then builds CalResultsActivity from that intent and reads its
 * title and three result lines, so the extras and the rendered text are checked together.
 * Validation is checked too: the first empty field gets a Required error, a lone decimal point
 * shows an Invalid number toast, and in both cases no screen opens. The last test checks the two
 * buttons of the results screen.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.floorplanner.homedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Types the values into the fields, picks the spinner position (-1: none), presses calculate. */
    private static Intent calculate(Activity activity, int spinnerPosition, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        if (spinnerPosition >= 0) {
            ((Spinner) activity.findViewById(R.id.spinner)).setSelection(spinnerPosition);
            // Idling runs the posted selection callback, so the calculator sees the new position
            // before calculate is pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.calculate_button).performClick();
        // This is null when the click started nothing, which the validation tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the results screen shows for the intent, one line each. */
    private static String shown(Intent intent) {
        CalResultsActivity results = Robolectric.buildActivity(CalResultsActivity.class, intent).setup().get();
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.result_title, R.id.result_1, R.id.result_2, R.id.result_3}) {
            // Each view adds one line, so an empty result view shows up as an empty line, as in
            // the trailing blank line for bricks and tiles.
            text.append(((TextView) results.findViewById(id)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void bricks() {
        BricksCalActivity activity = Robolectric.buildActivity(BricksCalActivity.class).setup().get();
        Intent intent = calculate(activity, 1, new int[]{R.id.length_input, R.id.width_input, R.id.height_input}, "2", "3", "4");
        // The type extra is the spinner position, 1 here.
        assertEquals(1, intent.getIntExtra("type", 0));
        // The dimensions give a volume of 2 × 3 × 4 = 24.0, and the count for this type is 336.0,
        // which is fourteen per unit of volume.
        assertEquals("336.0", intent.getStringExtra("value"));
        assertEquals("24.0", intent.getStringExtra("areaTotal"));
        assertEquals("Bricks\nBricks needed: 336.0\nTotal volume: 24.0\n\n", shown(intent));
    }

    @Test
    public void steel() {
        CalculateSteelActivity activity = Robolectric.buildActivity(CalculateSteelActivity.class).setup().get();
        Intent intent = calculate(activity, 2, new int[]{R.id.pieces_input, R.id.rate_input, R.id.bars_input}, "2", "60", "3");
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals("1.62 Kg", intent.getStringExtra("netWeight"));
        // Both values carry their unit text in the extras, and the bars count is passed through as
        // typed.
        assertEquals("Rs. 97.26", intent.getStringExtra("netPrice"));
        assertEquals("Steel\nNet weight: 1.62 Kg\nNet price: Rs. 97.26\nBars: 3\n", shown(intent));
    }

    @Test
    public void paint() {
        PaintCalActivity activity = Robolectric.buildActivity(PaintCalActivity.class).setup().get();
        Intent intent = calculate(activity, -1, new int[]{R.id.length_input, R.id.height_input, R.id.coats_input, R.id.price_input}, "4", "3", "2", "5");
        assertEquals(3, intent.getIntExtra("type", 0));
        // The wall area is 4 × 3 = 12.00, and the price is 2.40 litres times 5 = 12.00. Type 3 is
        // set without any spinner.
        assertEquals("Paint\nPaint needed: 2.40Litter\nTotal price: 12.00\nWall area: 12.00\n", shown(intent));
    }

    @Test
    public void tiles() {
        CalculateTilesActivity activity = Robolectric.buildActivity(CalculateTilesActivity.class).setup().get();
        Intent intent = calculate(activity, -1, new int[]{R.id.length_input, R.id.width_input, R.id.cost_input}, "10", "12", "45.5");
        assertEquals(5, intent.getIntExtra("type", 0));
        // The floor area is 10 × 12 = 120.00, and the cost of 120 × 45.5 = 5460 is shown with no
        // decimals.
        assertEquals("Tiles\nTotal cost: 5460\nFloor area: 120.00 sqrft\n\n", shown(intent));
    }

    @Test
    public void firstEmptyFieldIsRequiredAndNothingOpens() {
        CalculateTilesActivity activity = Robolectric.buildActivity(CalculateTilesActivity.class).setup().get();
        assertNull(calculate(activity, -1, new int[]{R.id.length_input}, "10"));
        // Only the first empty field, width, gets the error. The cost field, also empty, stays
        // unmarked, so checking stops at the first gap.
        assertNull(((EditText) activity.findViewById(R.id.length_input)).getError());
        assertEquals("Required", ((EditText) activity.findViewById(R.id.width_input)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.cost_input)).getError());
    }

    @Test
    public void aLoneDecimalPointIsAnInvalidNumberAndNothingOpens() {
        assertNull(calculate(Robolectric.buildActivity(BricksCalActivity.class).setup().get(), 1,
                new int[]{R.id.length_input, R.id.width_input, R.id.height_input}, "2", ".", "4"));
        assertNull(calculate(Robolectric.buildActivity(PaintCalActivity.class).setup().get(), -1,
                new int[]{R.id.length_input, R.id.height_input, R.id.coats_input, R.id.price_input}, "4", "3", "2", "."));
        assertNull(calculate(Robolectric.buildActivity(CalculateTilesActivity.class).setup().get(), -1,
                new int[]{R.id.length_input, R.id.width_input, R.id.cost_input}, ".", "12", "45.5"));
        assertNull(calculate(Robolectric.buildActivity(CalculateSteelActivity.class).setup().get(), 2,
                new int[]{R.id.pieces_input, R.id.rate_input, R.id.bars_input}, "2", ".", "3"));
        // One toast per calculator, whichever field holds the point, so each screen rejects it
        // before starting anything.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultButtonsGoBackToTheCalculatorOrTheDashboard() {
        Intent intent = new Intent().putExtra("type", 5).putExtra("value", "1").putExtra("areaTotal", "1");
        CalResultsActivity results = Robolectric.buildActivity(CalResultsActivity.class, intent).setup().get();
        // The first button only finishes, returning to the calculator underneath.
        results.findViewById(R.id.first_button).performClick();
        assertTrue(results.isFinishing());
        assertNull(shadowOf(results).getNextStartedActivity());

        results = Robolectric.buildActivity(CalResultsActivity.class, intent).setup().get();
        results.findViewById(R.id.second_button).performClick();
        // The second button starts the dashboard and also finishes the results screen.
        Intent home = shadowOf(results).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(results.isFinishing());
    }
}
