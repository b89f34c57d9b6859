// Stand-in for the ads SDK's reward listener (kind 6: a rewarded ad's reward).
package adcallbacks;

import android.util.Log;

import ads.AdsManager;

public final class AdCallback {
    public final AdsManager manager;
    public final Object task;
    public final int kind;

    public AdCallback(AdsManager manager, Object task, int kind) {
        this.manager = manager;
        this.task = task;
        this.kind = kind;
    }

    /** The user earned the reward. */
    public void a() {
        Log.d("AdsManager", "User earned the reward");
    }
}
