// Stand-in for Play Billing's BillingResult as the setup listener gets it: the same result.
package compat;

import billing.BillingResponse;

public final class BillingOutcome extends BillingResponse {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
