/*
 * Drives the ad manager under Robolectric through real screen flows: the dashboard's navigation
 * buttons, the launcher coming to the front, and the editor's save button. Each test resets the
 * singleton and the FullScreenContent switches that make loads fail or make a shown ad report a
 * click. It then checks which ad object is held, the stored last-shown times, the recorded events
 * and which activity started next. Premium status is switched on through AppHelper to check that
 * ads are neither shown nor loaded for a premium user.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;

import org.robolectric.RuntimeEnvironment;

import analytics.EventRecorder;

import com.floorplanner.homedesign.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.FullScreenContent;
import com.uvbusiness.housedesign3dhomeplanner.Activities.BricksCalActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CreateNewActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.DashboardActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.FinalPreviewActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PlanSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private Application application;

    @Before
    public void setUp() {
        // Clearing the singleton makes each test build its own manager, so ads loaded in one test
        // never carry into the next.
        AdsManager.instance = null;
        // Every test starts with no forced load failures and no forced click.
        FullScreenContent.failingLoads = 0;
        FullScreenContent.clickNext = false;
        application = RuntimeEnvironment.getApplication();
    }

    /**
     * Takes the next started activity off the shadow's queue and returns its class name. If
     * nothing was started this throws, so each call also asserts that a start happened. Later
     * calls see only newer starts.
     */
    private String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void interstitialShownToFreeUserBeforeNavigationNoneForPremium() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AdsManager manager = AdsManager.getInstance(dashboard);
        InterstitialAd held = manager.interstitialAd;
        assertNotNull(held);

        // The next shown ad reports a click, which must then appear among the recorded events as
        // ad_clicked_interstitial.
        FullScreenContent.clickNext = true;
        dashboard.findViewById(R.id.btn_plans).performClick();
        long shownAt = manager.storage.preferences.getLong("last_interstitial_time", 0);
        // A nonzero stored time shows that the interstitial was shown before the plan screen
        // opened.
        assertTrue(shownAt > 0);
        assertTrue(EventRecorder.getInstance().events.stream()
                .anyMatch(event -> "ad_clicked_interstitial".equals(event.getString("_n"))));
        assertEquals(PlanSelectionActivity.class.getName(), started(dashboard));
        // After showing, the manager loads a replacement, so a different, non-null ad is held.
        assertNotNull(manager.interstitialAd);
        assertNotSame(held, manager.interstitialAd);

        new AppHelper(application).setPremium(true);
        held = manager.interstitialAd;
        // A time of 1 is one that any new show would overwrite, so if it is still 1 afterwards, no
        // ad was shown while premium.
        manager.storage.preferences.edit().putLong("last_interstitial_time", 1).apply();
        dashboard.findViewById(R.id.btn_bricks).performClick();
        assertSame(held, manager.interstitialAd);
        assertEquals(1, manager.storage.preferences.getLong("last_interstitial_time", 0));
        assertEquals(BricksCalActivity.class.getName(), started(dashboard));
    }

    @Test
    public void appOpenAdShownOnceWhenLauncherComesToFrontNoneForPremium() {
        // Building without setup leaves the activity uncreated, so the manager loads and holds an
        // app-open ad before the launcher first reaches the front.
        ActivityController<DashboardActivity> launch = Robolectric.buildActivity(DashboardActivity.class);
        AdsManager manager = AdsManager.getInstance(application);
        AppOpenAd held = manager.appOpenAd;
        assertNotNull(held);
        // setup runs create, start and resume, which brings the launcher to the front and shows
        // the held ad.
        launch.setup();
        long shownAt = manager.lastAppOpenTime;
        assertTrue(shownAt > 0);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);

        held = manager.appOpenAd;
        // A trip to the background and back must not show a second app-open ad, so both the time
        // and the held ad stay the same.
        launch.pause().stop().restart().start().resume();
        assertEquals(shownAt, manager.lastAppOpenTime);
        assertSame(held, manager.appOpenAd);

        // A new manager made while premium holds no app-open ad, and its time stays at zero.
        AdsManager.instance = null;
        new AppHelper(application).setPremium(true);
        Robolectric.buildActivity(DashboardActivity.class).setup();
        manager = AdsManager.getInstance(application);
        assertNull(manager.appOpenAd);
        assertEquals(0, manager.lastAppOpenTime);
    }

    @Test
    public void navigationAfterFailedInterstitialReloadLoadsNextAndShowsItLater() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AdsManager manager = AdsManager.getInstance(dashboard);
        // One failing load makes the reload after the first show fail, so no ad is held
        // afterwards.
        FullScreenContent.failingLoads = 1;
        dashboard.findViewById(R.id.btn_plans).performClick();
        assertNull(manager.interstitialAd);
        // Discards the plan screen start, so the next check sees only the bricks start.
        started(dashboard);

        manager.storage.preferences.edit().putLong("last_interstitial_time", 1).apply();
        // With no ad held, navigation goes straight on and a new ad is loaded without being shown,
        // so the time stays 1.
        dashboard.findViewById(R.id.btn_bricks).performClick();
        assertEquals(BricksCalActivity.class.getName(), started(dashboard));
        InterstitialAd loaded = manager.interstitialAd;
        assertNotNull(loaded);
        assertEquals(1, manager.storage.preferences.getLong("last_interstitial_time", 0));

        // The next navigation shows the ad loaded earlier, which writes a newer time and starts
        // loading another ad.
        dashboard.findViewById(R.id.btn_steel).performClick();
        assertTrue(manager.storage.preferences.getLong("last_interstitial_time", 0) > 1);
        assertNotSame(loaded, manager.interstitialAd);
    }

    private CreateNewActivity watchAdToSave() {
        // Grants the storage write permission before the editor is built, then taps save and
        // confirms the dialog. Running the main looper afterwards lets pending ad callbacks and
        // navigation finish before the checks.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateNewActivity editor = Robolectric.buildActivity(CreateNewActivity.class).setup().get();
        editor.findViewById(R.id.btn_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    @Test
    public void rewardedAdProceedsToSave() {
        // The rewarded ad is already held as soon as the manager exists, before any screen opens.
        RewardedAd held = AdsManager.getInstance(application).rewardedAd;
        assertNotNull(held);
        CreateNewActivity editor = watchAdToSave();
        // Watching the ad leads on to the final preview, and a different rewarded ad is held
        // afterwards.
        assertEquals(FinalPreviewActivity.class.getName(), started(editor));
        AdsManager manager = AdsManager.getInstance(application);
        assertNotNull(manager.rewardedAd);
        assertNotSame(held, manager.rewardedAd);
    }

    @Test
    public void failedRewardedLoadAsksToRetryAndLoadsAgain() {
        // With two forced failures, no rewarded ad is held when the manager is first made.
        FullScreenContent.failingLoads = 2;
        AdsManager manager = AdsManager.getInstance(application);
        assertNull(manager.rewardedAd);

        CreateNewActivity editor = watchAdToSave();
        // With no ad ready, the user is told to retry and stays in the editor, and an ad is held
        // by the end.
        assertEquals("Ad is loading, please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertNotNull(manager.rewardedAd);
    }
}
