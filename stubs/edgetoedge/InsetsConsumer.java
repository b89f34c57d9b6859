// Stand-in for the AndroidX edge-to-edge insets handler: pads its view clear of the system bars.
package edgetoedge;

import android.view.View;

public final class InsetsConsumer {
    public final View view;
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetsConsumer(View view) {
        this.view = view;
    }

    public void applyInsets() {
        view.setPadding(leftInset, topInset, rightInset, view.getPaddingBottom());
    }
}
