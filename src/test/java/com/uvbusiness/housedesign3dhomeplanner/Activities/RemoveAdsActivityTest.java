/*
 * Tests the remove-ads screen under Robolectric, from a fresh activity built before each test. The
 * first test reads the shown plan prices, clicks the yearly plan and runs the billing proxy
 * activity that this starts. That flow ends with a user-cancelled error logged under BillingTest
 * and leaves the user without premium. The second test hands purchases straight to the activity's
 * billing client. It checks that only the one in state 1 turns premium on, shows a toast and
 * returns to the dashboard.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.floorplanner.homedesign.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {
    private RemoveAdsActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean premium() {
        return new AppHelper(activity).isPremium();
    }

    @Test
    public void unpaidStoreShowsPlansAndPurchaseEndsCancelled() {
        assertEquals("$1.99 / month", text(R.id.tv_monthly_price));
        assertEquals("$9.99 / year", text(R.id.tv_yearly_price));

        activity.findViewById(R.id.btn_yearly).performClick();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivityV2.class.getName(), flow.getComponent().getClassName());
        // Building the proxy activity runs the purchase flow it was started for; the test expects
        // it to finish at once with response code 1.
        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class, flow).setup().get();

        assertTrue(proxy.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("BillingTest").stream()
                .anyMatch(log -> log.msg.equals("Purchase error, code: 1 | msg: User canceled.")));
        assertFalse(premium());
        assertFalse(activity.isFinishing());
        // A cancelled purchase starts no further screen and leaves this one open.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseHandedInIsAcknowledgedAndMakesPremium() throws Exception {
        activity.billingClient.deliverPurchase(new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"p\"}"));
        // A purchase in state 4 changes nothing: premium stays off and no screen is started.
        assertFalse(premium());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.billingClient.deliverPurchase(
                new Purchase("{\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"t\"}"));
        assertTrue(premium());
        assertEquals(activity.getString(R.string.premium_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
