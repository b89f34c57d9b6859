// Stand-in for Play Billing's ProductDetails: a subscription and the price of each base plan.
package billing;

import java.util.Map;

public final class ProductInfo {
    public final String productId;
    /** Formatted price by base plan id. */
    public final Map<String, String> basePlanPrices;

    public ProductInfo(String productId, Map<String, String> basePlanPrices) {
        this.productId = productId;
        this.basePlanPrices = basePlanPrices;
    }
}
