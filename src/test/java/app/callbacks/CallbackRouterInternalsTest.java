/*
 * Exercises many roles of CallbackRouter, each chosen by the constructor's first argument and the
 * object passed with it. The roles are: sending a bundle over a binder, mapping app set ID task
 * failures, releasing a latch when a task ends, applying window insets, checking the Play Store
 * version, logging error events, delivering activity results to fragments, handling WebView
 * messages for ad sessions, and closing menus and panels. Fakes built from a local Binder, dynamic
 * proxies and Robolectric shadows write what they receive into the shared got list, which each
 * test reads in call order.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activityresult.ResultData;
import analytics.AnalyticsService;
import analytics.EventRecorder;
import analytics.SyncTask;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import appset.AppSetFallback;
import binder.ServiceClient;
import binder.ServiceProxy;
import boundary.BoundaryCasts;
import com.android.internal.view.menu.MenuPresenter;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.js0;
import edgetoedge.InsetsConsumer;
import fragments.BaseFragment;
import fragments.FragmentRegistry;
import fragments.LaunchedFragment;
import gmserrors.ApiFailure;
import gmserrors.Status;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import menupopup.PopupPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import requests.ParcelRequest;
import tasks.CompletionSource;
import tasks.TaskImpl;
import viewcompat.InsetsSnapshot;
import widgets.Editor;
import windowdecor.DelegateImpl;
import windowdecor.PanelState;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();
    private final js0 sessions = new js0();
    /**
     * Holds whatever the reply-port callback in post returned.
     */
    private Object peer;
    private final MenuModel root = new MenuModel(context);
    /**
     * A submenu hanging from root's item More, used to tell root-level menu calls apart from
     * submenu calls.
     */
    private final SubMenuModel sub = new SubMenuModel(context, root, root.add("More"));

    private static boolean logged(String tag, String start) {
        // Matches by prefix, so a message with trailing detail still counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    private ServiceClient service() {
        // The binder checks the IService token and records the leading int. For the event die it
        // throws RemoteException inside the transaction; for any other event it also records the
        // event name and the transaction flags.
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
        // Wraps a one-entry bundle in a request task, so the router's write sends exactly that
        // bundle.
        return new CallbackRouter(new SyncTask(new ParcelRequest(data)));
    }

    @Test
    public void acceptSendsOneWayOrLetsARemoteExceptionOut() {
        assertTrue(service().doWrite(send("upload")).isSuccessful());
        // The transaction carried a leading 1 before the bundle and was sent one-way.
        assertEquals(List.of(1, "upload", IBinder.FLAG_ONEWAY), got);
        CompletionSource source = new CompletionSource();
        // A remote failure must come out of accept as a RemoteException, and the completion source
        // must stay incomplete.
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
        // Code 0 gives a failure with no API status; any other code is wrapped as an API failure
        // carrying that status code.
        task.setException(code == 0 ? new IllegalStateException() : new ApiFailure(new Status(code, "")));
        return task;
    }

    @Test
    public void mapTaskResultRetriesExplainsOrPassesOn() {
        Editor device = new Editor(context);
        CallbackRouter router = new CallbackRouter(0, new AppSetFallback(device));
        // Codes 43001, 43002, 43003 and 17 fall back to the device's own app set ID request, so
        // the result equals its result.
        for (int code : new int[]{43001, 43002, 43003, 17}) {
            assertEquals(device.requestAppSetIdInfo().result, ((TaskImpl) router.mapTaskResult(failed(code))).result);
        }
        // Codes 43000 and 15 become failures with explaining messages.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((TaskImpl) router.mapTaskResult(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((TaskImpl) router.mapTaskResult(failed(15))).getException().getMessage());
        TaskImpl done = new TaskImpl();
        done.setResult("id");
        // Code 8, a failure with no status, and a success all come back as the very same task
        // object.
        for (TaskImpl task : new TaskImpl[]{failed(8), failed(0), done}) {
            assertSame(task, router.mapTaskResult(task));
        }
    }

    @Test
    public void latchIsReleasedBySuccessFailureAndCancel() {
        TaskImpl[] tasks = {new TaskImpl(), new TaskImpl(), new TaskImpl()};
        for (TaskImpl task : tasks) {
            // Kind 26 gives the router its own latch, exposed as target, and each router listens
            // to one task.
            CallbackRouter router = new CallbackRouter(26);
            got.add(router.target);
            task.addListener(router);
        }
        tasks[0].setResult("ok");
        tasks[1].setException(new Exception());
        tasks[2].cancel();
        // Every latch reached zero, so success, failure and cancellation each count it down.
        got.forEach(latch -> assertEquals(0, ((CountDownLatch) latch).getCount()));
    }

    @Test
    public void insetsPadTheViewAndPassOnUnconsumed() {
        View view = new View(context);
        // Existing padding 0,0,0,9 meets insets 1,2,3,4 and ends as 1,2,3,9, so a side whose
        // padding already exceeds its inset keeps its padding.
        view.setPadding(0, 0, 0, 9);
        InsetsSnapshot.setListener(view, new CallbackRouter(0, new InsetsConsumer(view)));
        WindowInsets out = view.dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(List.of(1, 2, 3, 9),
                List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        // The insets come back unconsumed, so views further down still receive them.
        assertEquals(Insets.of(1, 2, 3, 4), out.getSystemWindowInsets());
    }

    @Test
    public void playStoreMustBeInstalledAndRecentEnough() {
        CallbackRouter router = new CallbackRouter(0, new AnalyticsService(context));
        // With no Play Store package installed, the check fails and logs why.
        assertFalse(router.isPlayStoreVersionCompatible());
        assertTrue(logged("FA", "Failed to retrieve Play Store version"));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Version code 80837299 fails and 80837300 passes, so 80837300 is the lowest accepted
        // version.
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
        // A null origin records the event under the name _err with origin auto, and copies the bad
        // parameter name from _ev.
        router.logErrorEvent(null, params, "_err");
        Bundle event = recorder.events.get(0);
        assertEquals(List.of("_err", "auto", "bad_param"),
                List.of(event.getString("_n"), event.getString("_o"), event.getString("_ev")));
        // Any non-null origin throws IllegalStateException instead.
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
            // The launched entries a, b and gone get request codes 1, 2 and 3 in queue order; only
            // a and b have registered fragments.
            registry.launchedFragments.addLast(new LaunchedFragment(who, registry.launchedFragments.size() + 1));
        }
        // Kind 17 delivers each result to the oldest launched entry.
        CallbackRouter router = new CallbackRouter(17, registry);
        // Four results against three launches: a gets -1 under code 1 and b gets 0 under code 2,
        // gone has no fragment and is logged, and the fourth finds the queue empty and is logged.
        for (int code : new int[]{-1, 0, -1, -1}) {
            router.onActivityResult(new ResultData(code, null));
        }
        assertEquals(List.of("a1/-1", "b2/0"), got);
        assertTrue(logged("FragmentManager", "Activity result delivered for unknown Fragment gone"));
        assertTrue(logged("FragmentManager", "No Activities were started for result"));
    }

    /** Posts as the WebView does: the plain string, or a payload of the given type. */
    private void post(String method, String id, int type) {
        // A null method still builds this text, but the message then answers with a lone brace
        // that cannot be parsed.
        String text = "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
        // The payload reports the given type and returns the JSON from getAsString, and an empty
        // byte array for anything else.
        InvocationHandler payload = (p, m, a) ->
                m.getName().equals("getType") ? type : m.getName().equals("getAsString") ? text : new byte[0];
        InvocationHandler message = (p, m, a) -> switch (m.getName()) {
            // One port whose methods do nothing, so the message has a reply port.
            case "getPorts" -> new InvocationHandler[]{(q, n, b) -> null};
            case "getMessagePayload" -> payload;
            default -> method == null ? "{" : text;
        };
        // The last handler calls the Callable it is given and stores the result in peer.
        new CallbackRouter(0, new is0(sessions)).onPostMessage(null, message, Uri.EMPTY, true,
                (p, m, a) -> peer = ((Callable<?>) a[0]).call());
    }

    @Test
    public void messagesStartAndFinishSessionsAndBadJsonIsLogged() {
        // Both WebView message features are reported as supported.
        assertArrayEquals(new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"},
                new CallbackRouter(0, null).getSupportedFeatures());
        // startSession for s1 creates a session that is not finished and yields a reply proxy
        // peer.
        post("startSession", "s1", 0);
        ds0 session = sessions.d.get("s1");
        assertTrue(peer instanceof ReplyProxyPeer && !session.finished);
        // Finishing s1 marks it finished. An unknown id and an unparsable message change nothing,
        // but the parse failure is logged under the Ads tag.
        post("finishSession", "s1", 0);
        post("finishSession", "unknown", 0);
        post(null, null, 0);
        assertTrue(session.finished && sessions.d.isEmpty());
        assertEquals("Error parsing JS message in JavaScriptSessionService.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void typedPayloadsMustBeStrings() {
        // Only the array-buffer feature is marked available, so payload types are checked against
        // it.
        BoundaryCasts.webViewFeatures = new String[]{"WEB_MESSAGE_ARRAY_BUFFER"};
        try {
            // Type 0 with a string payload starts s2, and type 2 starts nothing.
            post("startSession", "s2", 0);
            post("startSession", "s3", 2);
            assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String",
                    assertThrows(IllegalStateException.class, () -> post("startSession", "s4", 1)).getMessage());
            assertEquals(Set.of("s2"), sessions.d.keySet());
        } finally {
            // Restores the empty feature list so that other tests see no features.
            BoundaryCasts.webViewFeatures = new String[0];
        }
    }

    /** Records the calls of the named method with their arguments, and answers true. */
    private <T> T hearing(Class<T> type, String name) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().startsWith(name)) {
                got.addAll(List.of(a));
            }
            // Answers true, zero or null by return type, so any interface method can be called
            // without a null being unboxed into a primitive.
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        }));
    }

    @Test
    public void decorClosesRootPanelsAndTellsTheWindowWhileAlive() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.setCallback(hearing(Window.Callback.class, "onPanelClosed"));
        DelegateImpl decor = new DelegateImpl(window);
        PanelState panel = new PanelState(0, root);
        // The panel sits at index 1, holding feature id 0 and the root menu.
        decor.panels = new PanelState[]{null, panel};
        // Kind 13 routes menu callbacks to the decor delegate.
        CallbackRouter router = new CallbackRouter(13, decor);
        panel.isOpen = true;
        // Closing a submenu closes the open root panel and tells the window, which records feature
        // 0 and the root menu.
        router.onCloseMenu(sub, false);
        assertFalse(panel.isOpen);
        assertEquals(List.of(0, root), got.subList(0, 2));
        got.clear();
        panel.isOpen = true;
        // Closing the root menu directly closes the panel without telling the window.
        router.onCloseMenu(root, false);
        assertTrue(!panel.isOpen && got.isEmpty());
        window.setCallback(hearing(Window.Callback.class, "onMenuOpened"));
        decor.hasActionBar = true;
        // Three selections record only one call, 108 with root: selecting the submenu and
        // selecting after destruction add nothing, yet all three answer true.
        assertTrue(router.onSubMenuSelected(root) && router.onSubMenuSelected(sub));
        decor.destroyed = true;
        assertTrue(router.onSubMenuSelected(root));
        assertEquals(List.of(108, root), got);
    }

    @Test
    public void presenterClosesTheWholeMenuAndForwardsSubmenus() {
        // A presenter on root records onCloseMenu, so a close of the whole menu becomes visible.
        root.addMenuPresenter(hearing(MenuPresenter.class, "onCloseMenu"));
        PopupPresenter presenter = new PopupPresenter(root);
        CallbackRouter router = new CallbackRouter(0, presenter);
        // With no callback set, selecting a submenu answers false.
        assertFalse(router.onSubMenuSelected(sub));
        presenter.callback = hearing(MenuCallback.class, "on");
        // Closing a submenu closes root through its presenters, recorded as root and false, and
        // then passes the submenu and true to the callback.
        router.onCloseMenu(sub, true);
        // Selecting root answers false and records nothing; selecting the submenu reaches the
        // callback, which records it and answers true.
        assertFalse(router.onSubMenuSelected(root));
        assertTrue(router.onSubMenuSelected(sub));
        assertEquals(List.of(root, false, sub, true, sub), got);
    }
}
