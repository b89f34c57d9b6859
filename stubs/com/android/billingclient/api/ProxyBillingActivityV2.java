// Stand-in for Play Billing's proxy activity: no store screen here, so each flow it opens ends cancelled.
package com.android.billingclient.api;

import activityresult.ActivityOutcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.callbacks.CallbackRouter;
import app.http.ComponentHolder;

public class ProxyBillingActivityV2 extends Activity {
    /** Receives the purchase flow's response code. */
    public ResultReceiver w;
    /** Receives the external link flow's response code. */
    public ResultReceiver z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w = getIntent().getParcelableExtra("purchase_result_receiver");
        z = getIntent().getParcelableExtra("link_result_receiver");
        Intent data = new Intent().putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "User canceled.");
        ActivityOutcome result = new ActivityOutcome(RESULT_CANCELED, data);
        if (w != null) {
            new CallbackRouter(28, this).onActivityResult(result);
        } else {
            new ComponentHolder(28, this).onResult(result);
        }
    }
}
