/*
 * Dialog button listener for the create screen. Mode 0 shows the rewarded ad held by the shared
 * ads manager, or asks the user to retry while it loads. Any other mode opens the remove-ads
 * screen.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CreateNewActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

import adcallbacks.AdCallback;
import ads.AdsManager;
import ads.FullScreenAdCallback;
import tasks.HttpTask;

public final class CreateNewDialogClickListener implements
        DialogInterface.OnClickListener {

    public final int mode;
    public final CreateNewActivity activity;

    public CreateNewDialogClickListener(CreateNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                final CreateNewActivity activity = this.activity;
                AdsManager manager = AdsManager.getInstance(activity);
                RewardedAd rewardedAd = manager.rewardedAd;
                if (rewardedAd != null) {
                    // One task object is shared by both ad callbacks, so whichever callback fires
                    // acts on the same task.
                    HttpTask task = new HttpTask(11, activity);
                    FullScreenAdCallback callback = new FullScreenAdCallback(manager, activity,
                            task, 1);
                    // The full-screen callback is assigned before show() is called, so the ad
                    // already carries it when it opens.
                    rewardedAd.fullScreenContent.callback = callback;
                    rewardedAd.show(activity, new AdCallback(manager, task, 6));
                } else {
                    // No ad is loaded yet, so nothing is shown; the manager is told about the load
                    // failure after the toast.
                    Toast.makeText(activity, "Ad is loading, please try again.", Toast.LENGTH_SHORT).show();
                    manager.showLoadFailure(activity);
                }
                break;
            default:
                this.activity.startActivity(new Intent(this.activity, RemoveAdsActivity.class));
                break;
        }
    }
}
