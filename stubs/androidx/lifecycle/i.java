// Stand-in for an obfuscated runnable of the app: kind 8 shows the remove-ads plans' prices.
package androidx.lifecycle;

import android.widget.TextView;

import billing.ProductInfo;
import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

public final class i implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public i(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoveAdsActivity activity = (RemoveAdsActivity) target;
        ProductInfo product = (ProductInfo) value;
        activity.product = product;
        ((TextView) activity.findViewById(R.id.tv_monthly_price)).setText(
                activity.getString(R.string.price_monthly, product.basePlanPrices.get("1-month-plan")));
        ((TextView) activity.findViewById(R.id.tv_yearly_price)).setText(
                activity.getString(R.string.price_yearly, product.basePlanPrices.get("12-month-plan")));
    }
}
