package app.clicks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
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
        AdapterView.OnItemSelectedListener listener = popup.listView.getOnItemSelectedListener();
        popup.listView.setListSelectionHidden(true);
        listener.onItemSelected(popup.listView, null, -1, -1);
        assertTrue(popup.listView.listSelectionHidden);
        listener.onItemSelected(popup.listView, null, 2, 2);
        assertFalse(popup.listView.listSelectionHidden);
        popup.listView = null;
        listener.onItemSelected(null, null, 1, 1);
    }
}
