/*
 * Handles clicks on the final preview screen. Option 0 goes back, and any other option passes the
 * clicked view to the activity's handleClick, which can then tell buttons apart by their view.
 */
package app.clicks;

import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.FinalPreviewActivity;

public final class FinalPreviewClickListener implements View.OnClickListener {
    public final int option;
    public final FinalPreviewActivity activity;

    public FinalPreviewClickListener(FinalPreviewActivity finalPreviewActivity, int option) {
        this.option = option;
        this.activity = finalPreviewActivity;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.handleClick(view);
                return;
        }
    }
}
