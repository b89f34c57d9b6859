/*
 * Tests StreamGifDecoder, which is built from a header-parser list, a GifDecoder and a byte-array
 * pool. handles() uses the stream's header and the ANIMATE option to decide whether the decoder
 * takes the data. decode() reads the stream and returns a sampled Bitmap, or null when reading
 * fails.
 */
package app.gif;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;

import decode.DecodeOptions;
import pool.ByteArrayPool;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamGifDecoderTest {
    private final StreamGifDecoder decoder = new StreamGifDecoder(
            new ArrayList<>(Collections.singletonList(new ImageHeaderParser())), new GifDecoder(), new ByteArrayPool());

    /**
     * Encodes a blank 8×4 RGB image with ImageIO in the named format, which gives real GIF and PNG
     * headers without fixture files.
     */
    private static byte[] image(String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    @Test
    public void claimsStillGifsAndDecodesThem() throws IOException {
        byte[] gif = image("gif");
        // The decoder takes a GIF only when animation is off. A request with animation on, or a
        // PNG, is declined.
        DecodeOptions still = new DecodeOptions().set(DecoderSettings.ANIMATE, false);
        assertTrue(decoder.handles(new ByteArrayInputStream(gif), still));
        assertFalse(decoder.handles(new ByteArrayInputStream(gif), new DecodeOptions().set(DecoderSettings.ANIMATE, true)));
        assertFalse(decoder.handles(new ByteArrayInputStream(image("png")), still));

        // Asking for 2×1 from the 8×4 source gives a bitmap of exactly 2×1, a reduction by 4 on
        // each axis.
        Bitmap sampled = (Bitmap) decoder.decode(new ByteArrayInputStream(gif), 2, 1, still).value;
        assertEquals(2, sampled.getWidth());
        assertEquals(1, sampled.getHeight());
    }

    @Test
    public void readFailureGivesNull() {
        // This stream fails on its first read, so decode returns null instead of passing the
        // IOException on.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        assertNull(decoder.decode(broken, 8, 4, new DecodeOptions()));
    }
}
