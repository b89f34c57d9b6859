/*
 * Keeps a single ad holder for the whole process. The constructor starts the interstitial,
 * rewarded and app-open loads, and each load callback is handed this manager. Every public entry
 * point checks AppHelper.isPremium at call time, so a change in premium status takes effect
 * without a new manager. isLoadingAppOpen keeps app-open loads to one at a time. lastAppOpenTime
 * together with APP_OPEN_INTERVAL_MS limits how often a held app-open ad is shown.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.EventRecorder;

import com.floorplanner.homedesign.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.storage.b_2;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import common.AppHelper;

/**
 * The app's ads, one manager a process: it loads an app-open, an interstitial and a rewarded ad
 * for a user who is not premium, and shows none to a premium one.
 */
public final class AdsManager {
    /** An app-open ad is shown at most once in this time after the last one closed. */
    public static final long APP_OPEN_INTERVAL_MS = 4 * 60 * 60 * 1000L;

    /**
     * Set once, by getInstance under the class lock, so the constructor's loads run only for the
     * first caller.
     */
    static AdsManager instance;

    /**
     * Premium status is read from here on every call, never cached in this class.
     */
    public final AppHelper storage;
    public AppOpenAd appOpenAd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Set to true before an app-open load starts, and checked so showAppOpenAd never starts a
     * second load while it is true. Nothing in this class clears it.
     */
    public boolean isLoadingAppOpen;
    /**
     * Milliseconds from System.currentTimeMillis. While it is 0, any held app-open ad passes the
     * interval check.
     */
    public long lastAppOpenTime;

    /**
     * Receives the application context, so the loads it starts hold no activity. If the user is
     * premium at construction, nothing loads here, and later show calls start the loads instead.
     */
    private AdsManager(Context context) {
        this.storage = new AppHelper(context);
        if (!storage.isPremium()) {
            InterstitialAd.load(context, new InterstitialLoadCallback(this));
            RewardedAd.load(context, new RewardedLoadCallback(this));
            // Set before the load call so that a showAppOpenAd arriving during the load does not
            // start a duplicate.
            isLoadingAppOpen = true;
            AppOpenAd.load(context, new AppOpenLoadCallback(this));
        }
    }

    /**
     * Synchronized so that two first callers cannot each build a manager and start two rounds of
     * loads. Once the instance exists, later contexts are ignored.
     */
    public static synchronized AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context.getApplicationContext());
        }
        return instance;
    }

    public void trackEvent(String name) {
        EventRecorder.getInstance().logEvent(name);
    }

    /**
     * Shows a held interstitial to a user who is not premium; without one, the next is loaded and
     * nothing is shown.
     */
    public void showInterstitial(MainActivity activity) {
        if (storage.isPremium()) {
            return;
        }
        if (interstitialAd == null) {
            // With no ad held, this call shows nothing and only starts a load, so a later call may
            // find one.
            afterInterstitial(activity);
            return;
        }
        // The callback is set before show so that no full-screen event of this ad is missed.
        interstitialAd.fullScreenContent.callback = new InterstitialShowCallback(this, activity);
        interstitialAd.show(activity);
    }

    /** After an interstitial closed: the next one is loaded. */
    public void afterInterstitial(MainActivity activity) {
        if (!storage.isPremium()) {
            InterstitialAd.load(activity, new InterstitialLoadCallback(this));
        }
    }

    /**
     * Shows a held app-open ad unless one closed within APP_OPEN_INTERVAL_MS; without one, loads
     * the next unless a load is running.
     */
    public void showAppOpenAd(Activity activity) {
        if (storage.isPremium()) {
            return;
        }
        if (appOpenAd == null) {
            if (!isLoadingAppOpen) {
                isLoadingAppOpen = true;
                AppOpenAd.load(activity, new AppOpenLoadCallback(this));
            }
        } else if (System.currentTimeMillis() - lastAppOpenTime >= APP_OPEN_INTERVAL_MS) {
            Runnable done = () -> Log.d("AdsManager", "App Open Ad done");
            // The runnable only writes a debug log line.
            appOpenAd.fullScreenContent.callback = new FullScreenAdCallback(this, activity, new b_2(0, done), 0);
            appOpenAd.show(activity);
        }
    }

    /** Loads the next rewarded ad, which the create-new dialog shows, unless one is held. */
    public void showRewardedAd(Activity activity) {
        // Loads only when no rewarded ad is held, so a held one is never replaced.
        if (!storage.isPremium() && rewardedAd == null) {
            RewardedAd.load(activity, new RewardedLoadCallback(this));
        }
    }

    /** The rewarded ad asked for was not there: a new load starts, for the user's next try. */
    public void showLoadFailure(Activity activity) {
        Log.w("AdsManager", "Rewarded ad not loaded yet");
        showRewardedAd(activity);
    }

    /** Fills a list ad row: an ad for a user who is not premium, nothing for a premium one. */
    public void showAd(Activity activity, FrameLayout frameLayout) {
        // Cleared first so a reused row never keeps a previous child.
        frameLayout.removeAllViews();
        if (storage.isPremium()) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        // The ad view holds only a label with R.string.ad_label.
        NativeAdView adView = new NativeAdView(activity);
        TextView label = new TextView(activity);
        label.setText(R.string.ad_label);
        adView.addView(label);
        frameLayout.addView(adView);
    }
}
