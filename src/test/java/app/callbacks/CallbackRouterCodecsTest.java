/*
 * Tests three roles of CallbackRouter, each picked by the constructor's second argument: copying a
 * stream to a file through a pooled buffer, feeding a key and a long into a digest, and building a
 * loader for a resource id. Each test checks only results visible from outside: file bytes, the
 * buffer pool's contents, the digest output and the URI handed to the loader.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.floorplanner.homedesign.R;

import encoding.EncodeOptions;
import pools.BufferPool;
import providers.LoaderRegistry;

import java.io.*;
import java.nio.file.Files;
import java.security.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterCodecsTest {
    @Test
    public void writesStreamToFileAndReturnsTheBuffer() throws IOException {
        BufferPool pool = new BufferPool();
        CallbackRouter router = new CallbackRouter(0, pool);
        // 100,000 bytes is more than one 65,536-byte buffer holds, so the copy has to loop over
        // several reads.
        byte[] data = new byte[100_000];
        File file = File.createTempFile("stream", ".bin");
        assertTrue(router.writeStreamToFile(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));

        // A path beneath a regular file cannot be created, so the write returns false instead of
        // throwing.
        File unwritable = new File(file, "child.bin");
        assertFalse(router.writeStreamToFile(new ByteArrayInputStream(data), unwritable, new EncodeOptions()));
        // A request for a single byte gets the pooled 65,536-byte array back, which shows the
        // buffer was returned even after the failed write.
        assertEquals(65536, ((byte[]) pool.acquire(1, byte[].class)).length);
    }

    @Test
    public void digestTakesKeyThenBigEndianLong() throws NoSuchAlgorithmException {
        CallbackRouter router = new CallbackRouter(0);
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // Each call feeds the key bytes and then the long as eight big-endian bytes, so these two
        // calls equal one update over k, 0 x7, 1, k, 0 x7, 2.
        router.updateDigest("k".getBytes(), 1L, digest);
        router.updateDigest("k".getBytes(), 2L, digest);
        MessageDigest expected = MessageDigest.getInstance("MD5");
        expected.update(new byte[] {'k', 0, 0, 0, 0, 0, 0, 0, 1, 'k', 0, 0, 0, 0, 0, 0, 0, 2});
        assertArrayEquals(expected.digest(), digest.digest());
    }

    @Test
    public void resourceLoaderAsksForTheResourceUri() throws IOException {
        LoaderRegistry registry = new LoaderRegistry();
        // The registered factory answers with a loader that echoes its model, so the result shows
        // which URI the router asked for.
        registry.register(Uri.class, AssetFileDescriptor.class, r -> model -> "opened " + model);
        CallbackRouter router = new CallbackRouter(0, RuntimeEnvironment.getApplication().getResources());
        // The resource id becomes an android.resource URI made of the package, the type name and
        // the entry name.
        assertEquals("opened android.resource://com.floorplanner.homedesign/string/app_name",
                router.build(registry).load(R.string.app_name));
    }
}
