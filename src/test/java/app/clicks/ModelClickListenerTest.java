/*
 * Checks the order of steps in ModelClickListener. The wrapped action runs while the bar's
 * dismissEvent is still -1, and only afterwards is the bar dismissed with the event 1 given at
 * construction.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import toggles.ToggleWrapper;

public class ModelClickListenerTest {

    @Test
    public void barActionRunsTheListenerThenDismissesTheBar() {
        ToggleWrapper bar = new ToggleWrapper();
        int[] eventSeenByListener = {0};
        View.OnClickListener action = view -> eventSeenByListener[0] = bar.dismissEvent;

        // The view passed in is null because the action never reads it.
        new ModelClickListener(bar, action, 1).onClick(null);

        assertEquals(-1, eventSeenByListener[0]);
        assertEquals(1, bar.dismissEvent);
    }
}
