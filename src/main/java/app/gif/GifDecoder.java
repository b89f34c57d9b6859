/*
 * Reads the image size first without decoding pixels, then decodes once with a power-of-two sample
 * size. Bytes the platform cannot size give null.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

import decode.DecodeOptions;
import resource.LoadedResource;

/** Decodes the first frame of GIF bytes into a bitmap, sampled down toward the requested size. */
public final class GifDecoder {
    public LoadedResource decode(ByteBuffer buffer, int width, int height, DecodeOptions options) {
        // array() needs a buffer backed by an accessible array, and the whole backing array is
        // decoded regardless of position and limit.
        byte[] bytes = buffer.array();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // The largest power of two that keeps both sides at least the requested size; a size of 0
        // or less asks for the original.
        int factor = width <= 0 || height <= 0 ? 1 : Math.min(bounds.outWidth / width, bounds.outHeight / height);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = Math.max(1, Integer.highestOneBit(Math.max(factor, 1)));
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        return bitmap == null ? null : new LoadedResource(bitmap);
    }
}
