/*
 * Handles the billing library's results for the remove-ads screen: acknowledgement results,
 * product-detail query results and purchase updates. A response code of 0 counts as success, and
 * any other code is only logged under the "BillingTest" tag. For each non-pending purchase,
 * onPurchasesUpdated either posts an n0_2 task at once when the purchase is already acknowledged,
 * or sends an acknowledge request through the activity's billingClient. The request carries a new
 * handler, whose onAcknowledgeResponse posts the same n0_2(11, activity) task on success. All
 * screen work goes through activity.runOnUiThread, because these callbacks are not guaranteed to
 * arrive on the UI thread.
 */
package app.clicks;

import android.util.Log;

import androidx.lifecycle.i;
import androidx.lifecycle.n0_2;

import billing.BillingResponse;
import billing.ProductInfo;
import com.android.billingclient.api.Purchase;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;
import params.AcknowledgeRequest;
import query.QueryResult;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingResultHandler {
    /**
     * The screen that receives every posted task; its billingClient also sends the
     * acknowledgements.
     */
    public final RemoveAdsActivity activity;

    public BillingResultHandler(RemoveAdsActivity removeAdsActivity) {
        this.activity = removeAdsActivity;
    }

    public void onAcknowledgeResponse(BillingResponse result) {
        // On a non-zero code only the debug message is logged, and no task is posted.
        if (result.responseCode == 0) {
            Log.d("BillingTest", "Purchase acknowledged successfully.");
            this.activity.runOnUiThread(new n0_2(11, this.activity));
        } else {
            Log.e("BillingTest", "Failed to acknowledge purchase: " + result.debugMessage);
        }
    }

    public void onProductDetailsResponse(BillingResponse result, QueryResult queryResult) {
        if (result.responseCode == 0) {
            Object items = queryResult.items;
            // A null list, an empty list or a list without the wanted id all fall through to the
            // same not-found log.
            if (items != null && !((List) items).isEmpty()) {
                Iterator it = ((List) items).iterator();
                while (it.hasNext()) {
                    ProductInfo product = (ProductInfo) it.next();
                    if (product.productId.equals("floor_planner_premium")) {
                        this.activity.runOnUiThread(new i(this.activity, product, 8));
                        // The method returns at the first matching product, so later entries with
                        // the same id are ignored and the not-found log is skipped.
                        return;
                    }
                }
            }
            Log.e("BillingTest", "Product: floor_planner_premium not found in the response.");
        } else {
            Log.e("BillingTest", "Failed to query product details. Error: " + result.debugMessage);
        }
    }

    public void onPurchasesUpdated(BillingResponse result, List list) {
        // A non-zero code or a null list ends the call after one log line, and no purchase in it
        // is examined.
        if (result.responseCode != 0 || list == null) {
            Log.e("BillingTest", "Purchase error, code: " + result.responseCode + " | msg: " + result.debugMessage);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            JSONObject json = purchase.c;
            // purchase state 4 is a pending purchase
            if (json.optInt("purchaseState", 1) != 4) {
                RemoveAdsActivity removeAdsActivity = this.activity;
                // A missing "acknowledged" key defaults to true, so that purchase takes the
                // already-acknowledged path and no request is sent.
                if (json.optBoolean("acknowledged", true)) {
                    Log.d("BillingTest", "Purchase is already acknowledged.");
                    removeAdsActivity.runOnUiThread(new n0_2(11, removeAdsActivity));
                } else {
                    // "token" is used if present, else "purchaseToken"; if neither key exists the
                    // result is an empty string.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeRequest params = new AcknowledgeRequest();
                    params.purchaseToken = token;
                    // Each unacknowledged purchase in the list sends its own request, and the
                    // result comes back to a fresh handler's onAcknowledgeResponse.
                    removeAdsActivity.billingClient.acknowledgePurchase(params, new BillingResultHandler(removeAdsActivity));
                }
            }
        }
    }
}
