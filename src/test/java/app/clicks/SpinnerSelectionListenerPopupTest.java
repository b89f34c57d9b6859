/*
 * Checks that the popup list's item-selected listener clears the list's hidden-selection flag only
 * for a real position: -1 leaves the flag set, while position 2 clears it.
 */
package app.clicks;

import static org.junit.Assert.*;

import listpopup.PopupHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerSelectionListenerPopupTest {
    @Test
    public void selectingAnItemShowsTheListSelection() {
        PopupHolder popup = new PopupHolder(RuntimeEnvironment.getApplication());
        popup.listView.setListSelectionHidden(true);
        // Position -1 is the adapter's invalid position, so the flag set just before must still be
        // set afterwards.
        popup.listView.getOnItemSelectedListener().onItemSelected(popup.listView, null, -1, -1);
        assertTrue(popup.listView.listSelectionHidden);
        popup.listView.getOnItemSelectedListener().onItemSelected(popup.listView, null, 2, 2);
        assertFalse(popup.listView.listSelectionHidden);
    }
}
