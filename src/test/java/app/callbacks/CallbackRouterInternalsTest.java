package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activityresult.ResultData;
import analytics.AnalyticsService;
import analytics.EventRecorder;
import analytics.SyncTask;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.os.*;
import android.view.View;
import android.view.WindowInsets;
import appset.AppSetFallback;
import binder.ServiceClient;
import binder.ServiceProxy;
import edgetoedge.InsetsConsumer;
import fragments.BaseFragment;
import fragments.FragmentRegistry;
import fragments.LaunchedFragment;
import gmserrors.ApiFailure;
import gmserrors.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import requests.ParcelRequest;
import tasks.CompletionSource;
import tasks.TaskImpl;
import viewcompat.InsetsSnapshot;
import widgets.Editor;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /** A service that reads each call as the remote side would; "die" makes it throw. */
    private ServiceClient service() {
        return new ServiceClient(new ServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface("IService");
                got.add(data.readInt());
                String event = data.readBundle(getClass().getClassLoader()).getString("event");
                if (event.equals("die")) {
                    throw new RemoteException();
                }
                got.add(event);
                got.add(flags);
                return true;
            }
        }, "IService"));
    }

    private static CallbackRouter send(String event) {
        Bundle data = new Bundle();
        data.putString("event", event);
        return new CallbackRouter(new SyncTask(new ParcelRequest(data)));
    }

    @Test
    public void acceptSendsOneWayOrLetsARemoteExceptionOut() {
        assertTrue(service().doWrite(send("upload")).isSuccessful());
        assertEquals(List.of(1, "upload", IBinder.FLAG_ONEWAY), got);
        CompletionSource source = new CompletionSource();
        try {
            send("die").accept(service(), source);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof RemoteException);
        }
        assertFalse(source.task.complete);
    }

    private static TaskImpl failed(int code) {
        TaskImpl task = new TaskImpl();
        task.setException(code == 0 ? new IllegalStateException() : new ApiFailure(new Status(code, "")));
        return task;
    }

    @Test
    public void mapTaskResultRetriesExplainsOrPassesOn() {
        Editor device = new Editor(context);
        CallbackRouter router = new CallbackRouter(0, new AppSetFallback(device));
        for (int code : new int[]{43001, 43002, 43003, 17}) {
            assertEquals(device.requestAppSetIdInfo().result, ((TaskImpl) router.mapTaskResult(failed(code))).result);
        }
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((TaskImpl) router.mapTaskResult(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((TaskImpl) router.mapTaskResult(failed(15))).getException().getMessage());
        TaskImpl done = new TaskImpl();
        done.setResult("id");
        for (TaskImpl task : new TaskImpl[]{failed(8), failed(0), done}) {
            assertSame(task, router.mapTaskResult(task));
        }
    }

    @Test
    public void latchIsReleasedBySuccessFailureAndCancel() {
        TaskImpl[] tasks = {new TaskImpl(), new TaskImpl(), new TaskImpl()};
        for (TaskImpl task : tasks) {
            CallbackRouter router = new CallbackRouter(26);
            got.add(router.target);
            task.addListener(router);
        }
        tasks[0].setResult("ok");
        tasks[1].setException(new Exception());
        tasks[2].cancel();
        got.forEach(latch -> assertEquals(0, ((CountDownLatch) latch).getCount()));
    }

    @Test
    public void insetsPadTheViewAndPassOnUnconsumed() {
        View view = new View(context);
        view.setPadding(0, 0, 0, 9);
        InsetsSnapshot.setListener(view, new CallbackRouter(0, new InsetsConsumer(view)));
        WindowInsets out = view.dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(List.of(1, 2, 3, 9),
                List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        assertEquals(Insets.of(1, 2, 3, 4), out.getSystemWindowInsets());
    }

    @Test
    public void playStoreMustBeInstalledAndRecentEnough() {
        CallbackRouter router = new CallbackRouter(0, new AnalyticsService(context));
        assertFalse(router.isPlayStoreVersionCompatible());
        assertTrue(logged("FA", "Failed to retrieve Play Store version"));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        for (int version : new int[]{80837299, 80837300}) {
            store.versionCode = version;
            shadowOf(context.getPackageManager()).installPackage(store);
            assertEquals(version == 80837300, router.isPlayStoreVersionCompatible());
        }
    }

    @Test
    public void errorEventsAreRecordedOnlyWithoutOrigin() {
        EventRecorder recorder = new EventRecorder();
        recorder.service = new AnalyticsService(context);
        Bundle params = new Bundle();
        params.putString("_ev", "bad_param");
        CallbackRouter router = new CallbackRouter(0, recorder);
        router.logErrorEvent(null, params, "_err");
        Bundle event = recorder.events.get(0);
        assertEquals(List.of("_err", "auto", "bad_param"),
                List.of(event.getString("_n"), event.getString("_o"), event.getString("_ev")));
        assertThrows(IllegalStateException.class, () -> router.logErrorEvent("app", params, "_err"));
    }

    @Test
    public void activityResultsReachLaunchedFragmentsInOrder() {
        FragmentRegistry registry = new FragmentRegistry();
        for (String who : new String[]{"a", "b"}) {
            registry.store.add(new BaseFragment(who) {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    got.add(who + requestCode + "/" + resultCode);
                }
            });
        }
        for (String who : new String[]{"a", "b", "gone"}) {
            registry.launchedFragments.addLast(new LaunchedFragment(who, registry.launchedFragments.size() + 1));
        }
        CallbackRouter router = new CallbackRouter(17, registry);
        for (int code : new int[]{-1, 0, -1, -1}) {
            router.onActivityResult(new ResultData(code, null));
        }
        assertEquals(List.of("a1/-1", "b2/0"), got);
        assertTrue(logged("FragmentManager", "Activity result delivered for unknown Fragment gone"));
        assertTrue(logged("FragmentManager", "No Activities were started for result"));
    }
}
