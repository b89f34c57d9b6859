/*
 * Tests several roles of ComponentHolder, each chosen by its constructor arguments. These are a
 * file cache for downloaded JSON and ZIP data, a consent-status string, a handler for deferred
 * deep-link responses, and a factory for content-resolver stream loaders. The cache and consent
 * tests only check bookkeeping. The deep-link tests feed onRequestComplete status codes, errors
 * and bodies, then read shared preferences, broadcasts, recorded events and the FA log tag to see
 * which branch ran.
 */
package app.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import analytics.EventRecorder;

import com.google.firebase.storage.b_2;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.MeasurementContext;
import modelloading.LoaderRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cachesUnderSafeNamesAndFindsOnlyFinishedFiles() throws IOException {
        assertEquals("lottie_cache_httpsxcomab.json", ComponentHolder.cacheFileName("https://x.com/a-b", CacheFormat.JSON, false));
        // A 300-character key is replaced by 32 lowercase hex digits, and the temp flag puts .temp
        // before the extension.
        assertTrue(ComponentHolder.cacheFileName("a".repeat(300), CacheFormat.ZIP, true).matches("lottie_cache_[0-9a-f]{32}\\.temp\\.zip"));

        ComponentHolder cache = new ComponentHolder(0, new b_2(0, app));
        // writeToCache returns the file it wrote, filled with the stream's bytes.
        File temp = cache.writeToCache("u", new ByteArrayInputStream("{}".getBytes()), CacheFormat.JSON);
        assertEquals("{}", new String(Files.readAllBytes(temp.toPath())));
        // getCachedFile does not return the just-written file. The loop then creates the .gz name
        // and the .json name in turn, and each one is found.
        assertNull(cache.getCachedFile("u"));
        for (String name : new String[] {"lottie_cache_u.gz", "lottie_cache_u.json"}) {
            File file = new File(cache.getCacheDirectory(), name);
            assertTrue(file.createNewFile());
            // On the second pass both files exist and the .json one is returned, so it wins over
            // .gz.
            assertEquals(file, cache.getCachedFile("u"));
        }
    }

    @Test
    public void consentStringListsEachTypesSource() {
        // Codes and a directly set source are mixed on one holder. The expected string fixes how
        // each maps, including the out-of-range codes -30 and 99.
        ComponentHolder consent = new ComponentHolder(19);
        consent.setConsentCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentCode(ConsentType.ANALYTICS_STORAGE, 0);
        consent.setConsentCode(ConsentType.AD_USER_DATA, 99);
        consent.setConsentStatus(ConsentType.AD_PERSONALIZATION, ConsentSource.MANIFEST);
        assertEquals("14301", consent.toString());

        EnumMap<ConsentType, ConsentSource> sources = new EnumMap<>(ConsentType.class);
        sources.put(ConsentType.AD_STORAGE, ConsentSource.INITIALIZATION);
        ComponentHolder copy = new ComponentHolder(sources);
        // Changing the caller's map after construction checks that the holder keeps the sources it
        // was given.
        sources.put(ConsentType.AD_STORAGE, ConsentSource.API);
        assertEquals("12000", copy.toString());
    }

    @Test
    public void resolvableDeferredDeepLinkIsPersistedAndBroadcast() {
        String link = "homedesign://plan/7";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
        MeasurementContext measurement = new MeasurementContext(app);

        // A 200 with a JSON body that holds the link and a gclid takes the success path.
        new ComponentHolder(0, measurement).onRequestComplete(200, null,
                ("{\"deeplink\":\"" + link + "\",\"gclid\":\"g1\"}").getBytes());
        // The link is saved in the deferred-deep-link preferences and announced by broadcast, and
        // the last recorded event is "_cmp" carrying the gclid.
        assertEquals(link, app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).getString("deeplink", null));
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
        List<Bundle> events = EventRecorder.getInstance().events;
        Bundle event = events.get(events.size() - 1);
        assertEquals("_cmp", event.getString("_n"));
        assertEquals("g1", event.getString("gclid"));
    }

    @Test
    public void unusableDeferredDeepLinkResponsesAreLogged() {
        MeasurementContext measurement = new MeasurementContext(app);
        ComponentHolder holder = new ComponentHolder(0, measurement);
        // A 500 and a transport error both log a network failure, and neither sets the
        // deferred-link flag.
        holder.onRequestComplete(500, null, null);
        holder.onRequestComplete(200, new IOException("reset"), null);
        assertFalse(measurement.store.deferredLinkFlag.get());
        // A 204 with an empty body does set the flag, unlike the failures above, and logs that the
        // response is empty.
        holder.onRequestComplete(204, null, new byte[0]);
        assertTrue(measurement.store.deferredLinkFlag.get());
        // Next come a body without a link, a link nothing can open, and text that is not JSON, and
        // each logs its own message.
        holder.onRequestComplete(200, null, "{}".getBytes());
        holder.onRequestComplete(200, null, "{\"deeplink\":\"nowhere://x\"}".getBytes());
        holder.onRequestComplete(200, null, "not json".getBytes());
        // Each call logs once, in call order, so the indices only line up if the FA tag has no
        // earlier entries.
        String[] expected = {"Network Request", "Network Request", "Deferred Deep Link response empty",
                "Deferred Deep Link is empty", "Deferred Deep Link validation", "Failed to parse"};
        for (int i = 0; i < expected.length; i++) {
            assertTrue(ShadowLog.getLogsForTag("FA").get(i).msg.startsWith(expected[i]));
        }
    }

    @Test
    public void buildsLoadersByKind() throws IOException {
        Uri uri = Uri.parse("content://designs/1");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("plan".getBytes()));
        // Built with 6 and the resolver, the holder produces a loader that opens the Uri through
        // the resolver, so reading it returns the registered bytes.
        InputStream stream = (InputStream) new ComponentHolder(6, app.getContentResolver()).build(new LoaderRegistry()).load(uri);
        assertEquals("plan", new String(stream.readAllBytes()));
    }
}
