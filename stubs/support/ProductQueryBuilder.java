// Stand-in for Play Billing's QueryProductDetailsParams builder.
package support;

import recycler.BillingHolder;

public final class ProductQueryBuilder extends BillingHolder {
    public final int kind;

    public ProductQueryBuilder(int kind, boolean ignored) {
        this.kind = kind;
    }
}
