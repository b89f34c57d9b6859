// Stand-in for the Play Billing client: the store answers unpaid; only a test's deliverPurchase hands it a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.callbacks.CallbackRouter;
import app.clicks.BillingResultHandler;
import app.http.ComponentHolder;
import billing.BillingResponse;
import billing.ProductInfo;
import compat.BillingOutcome;
import params.AcknowledgeRequest;
import query.QueryResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Also the receiver of the proxy activity's purchase result, which goes to the listener. */
public final class BillingClient extends ResultReceiver {
    public final BillingResultHandler listener;
    /** Tokens of the purchases the store knows. */
    private final Set<String> tokens = new HashSet<>();

    public BillingClient(BillingResultHandler listener) {
        super(null);
        this.listener = listener;
    }

    public void startConnection(CallbackRouter stateListener) {
        // Reports setup as finished with OK (0) straight away, on the calling thread, whereas the
        // library connects asynchronously and answers later.
        stateListener.onBillingSetupFinished(new BillingOutcome(0, ""));
    }

    /** The store sells one subscription with a monthly and a yearly base plan. */
    public void queryProductDetails(ComponentHolder params, BillingResultHandler handler) {
        List<ProductInfo> found = new ArrayList<>();
        // The requested product ids are never read: any non-empty query gets the same fixed
        // product, where the store answers only for the ids asked.
        if (!((List<?>) params.value).isEmpty()) {
            LinkedHashMap<String, String> prices = new LinkedHashMap<>();
            prices.put("1-month-plan", "$1.99");
            prices.put("12-month-plan", "$9.99");
            found.add(new ProductInfo("floor_planner_premium", prices));
        }
        handler.onProductDetailsResponse(new BillingResponse(0, ""), new QueryResult(found));
    }

    /** Opens the purchase of one base plan through the proxy activity. */
    public void launchBillingFlow(Activity activity, ProductInfo product, String basePlanId) {
        // The product and basePlanId arguments are ignored, so every plan opens the same proxy
        // flow.
        activity.startActivity(new Intent(activity, ProxyBillingActivityV2.class)
                .putExtra("purchase_result_receiver", this));
    }

    @Override
    protected void onReceiveResult(int responseCode, Bundle extras) {
        listener.onPurchasesUpdated(new BillingResponse(responseCode, extras.getString("DEBUG_MESSAGE")), null);
    }

    /** Only a purchase the store knows can be acknowledged; any other token is not owned (8). */
    public void acknowledgePurchase(AcknowledgeRequest request, BillingResultHandler handler) {
        handler.onAcknowledgeResponse(tokens.contains(request.purchaseToken)
                ? new BillingResponse(0, "") : new BillingResponse(8, "Item not owned."));
    }

    /** For tests only: the store reports this purchase to the listener. */
    public void deliverPurchase(Purchase purchase) {
        tokens.add(purchase.c.optString("purchaseToken"));
        listener.onPurchasesUpdated(new BillingResponse(0, ""), Collections.singletonList(purchase));
    }
}
