// Stand-in for the AndroidX window decor delegate: its window and menu panels.
package windowdecor;

import android.view.Menu;
import android.view.Window;

public final class DelegateImpl {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public DelegateImpl(Window window) {
        this.window = window;
    }

    /** Tells the window callback that an open panel closed, unless the delegate is destroyed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (panel.isOpen && !destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        // Only the flag changes here, while AppCompatDelegateImpl also removes the panel's view
        // from the window.
        panel.isOpen = false;
    }
}
