/*
 * Runs the premium purchase. onCreate wires close, monthly and yearly to RemoveAdsClickListener
 * options 0 to 2. It creates a BillingClient that reports to BillingResultHandler and starts the
 * connection with a CallbackRouter. product stays null until the product details arrive.
 * startPurchase refuses to launch until then, or for a base plan the product does not list.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.callbacks.CallbackRouter;
import app.clicks.BillingResultHandler;
import app.clicks.RemoveAdsClickListener;
import billing.ProductInfo;

/**
 * The premium subscription: its two plans' prices, once the store has listed the product, and a
 * purchase button for each.
 */
public class RemoveAdsActivity extends MainActivity {
    public BillingClient billingClient;
    /** The premium product, set once its details have arrived. */
    public ProductInfo product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        findViewById(R.id.btn_close).setOnClickListener(new RemoveAdsClickListener(this, 0));
        findViewById(R.id.btn_monthly).setOnClickListener(new RemoveAdsClickListener(this, 1));
        findViewById(R.id.btn_yearly).setOnClickListener(new RemoveAdsClickListener(this, 2));
        // Purchase results go to BillingResultHandler; connection events go to the router passed
        // below.
        billingClient = new BillingClient(new BillingResultHandler(this));
        billingClient.startConnection(new CallbackRouter(28, this));
    }

    /** Launches the purchase of one base plan of the premium product. */
    public void startPurchase(String basePlanId) {
        // A tap that comes before the product details arrive, or names an unknown plan id, is
        // logged and ignored, so no billing flow opens.
        if (product == null || !product.basePlanPrices.containsKey(basePlanId)) {
            Log.e("BillingTest", "Base plan " + basePlanId + " not found.");
            return;
        }
        // Reached only once product is set and its basePlanPrices contain the requested id.
        billingClient.launchBillingFlow(this, product, basePlanId);
    }
}
