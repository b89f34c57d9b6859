package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import boundary.BoundaryCasts;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.js0;
import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterWebMessageTest {
    private final js0 sessions = new js0();
    private final CallbackRouter router = new CallbackRouter(0, new is0(sessions));
    private Object peer;

    @After
    public void noWebView() {
        BoundaryCasts.webViewFeatures = new String[0];
    }

    /** Posts as the WebView does: the plain string, or a payload of the given type. */
    private void post(String text, int payloadType) {
        InvocationHandler payload = (p, m, a) -> switch (m.getName()) {
            case "getType" -> payloadType;
            case "getAsString" -> text;
            default -> text.getBytes();
        };
        InvocationHandler message = (p, m, a) -> switch (m.getName()) {
            case "getPorts" -> new InvocationHandler[]{(q, n, b) -> null};
            case "getMessagePayload" -> payload;
            default -> text;
        };
        InvocationHandler reply = (p, m, a) -> peer = ((Callable<?>) a[0]).call();
        router.onPostMessage(null, message, Uri.parse("https://ads.example"), true, reply);
    }

    private static String call(String method, String id) {
        return "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
    }

    @Test
    public void messagesStartAndFinishSessions() {
        assertArrayEquals(new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, router.getSupportedFeatures());
        post(call("startSession", "s1"), 0);
        ds0 session = sessions.d.get("s1");
        assertFalse(session.finished);
        assertTrue(peer instanceof ReplyProxyPeer);
        post(call("finishSession", "s1"), 0);
        post(call("finishSession", "unknown"), 0);
        assertTrue(session.finished);
        assertTrue(sessions.d.isEmpty());
    }

    @Test
    public void badJsonIsLoggedNotThrown() {
        post("{", 0);
        post("{\"method\":\"startSession\"}", 0);
        assertTrue(sessions.d.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Error parsing JS message in JavaScriptSessionService.")).count());
    }

    @Test
    public void typedPayloadsMustBeStrings() {
        BoundaryCasts.webViewFeatures = new String[]{"WEB_MESSAGE_ARRAY_BUFFER"};
        post(call("startSession", "s2"), 0);
        assertTrue(sessions.d.containsKey("s2"));
        peer = null;
        post(call("startSession", "s3"), 2);
        assertNull(peer);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> post(call("startSession", "s4"), 1));
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.getMessage());
        assertFalse(sessions.d.containsKey("s4"));
    }
}
