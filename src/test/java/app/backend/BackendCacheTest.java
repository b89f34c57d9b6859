/*
 * Checks that the backend cache builds at most one backend per name and hands back that same
 * object on later lookups. It also checks that a name with no factory gives null and leaves no
 * entry in the cache's map.
 */
package app.backend;

import static org.junit.Assert.*;

import android.content.Context;

import deps.Dependencies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendCacheTest {
    @Test
    public void keepsOneBackendPerNameAndNoneWithoutFactory() {
        Context context = RuntimeEnvironment.getApplication();
        BackendCache cache = new BackendCache(context, new Dependencies(context, null, null));
        Backend cct = cache.getBackend("cct");
        assertSame(cct, cache.getBackend("cct"));
        // The backend's config carries the name it was requested under.
        assertEquals("cct", cct.config.name);

        assertNull(cache.getBackend("unknown"));
        assertFalse(cache.backends.containsKey("unknown"));
    }
}
