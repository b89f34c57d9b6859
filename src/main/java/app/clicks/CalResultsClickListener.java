/*
 * Click listener that forwards a tap to one of two handler methods on the results screen. Mode 0
 * calls onFirstButtonClick, and any other mode calls onSecondButtonClick, each receiving the
 * tapped view.
 */
package app.clicks;

import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.CalResultsActivity;

public final class CalResultsClickListener implements View.OnClickListener {

    public final int mode;
    public final CalResultsActivity activity;

    public CalResultsClickListener(CalResultsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onFirstButtonClick(view);
                break;
            default:
                this.activity.onSecondButtonClick(view);
                break;
        }
    }
}
