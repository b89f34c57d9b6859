/*
 * Single-method callback that receives one tr value through onResult.
 */
package app.config;

import com.google.android.gms.internal.ads.tr;

public interface ResultListener {
    void onResult(tr adValue);
}
