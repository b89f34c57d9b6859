// Stand-in for Glide's image header parser: tells a GIF from its first bytes.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pools.BufferPool;

public final class ImageHeaderParser {
    public enum ImageType { GIF, UNKNOWN }

    /** Reads the six-byte signature ("GIF87a" or "GIF89a") through a pooled buffer. */
    public ImageType getType(InputStream stream, BufferPool pool) throws IOException {
        byte[] header = (byte[]) pool.acquire(6, byte[].class);
        try {
            int read = stream.readNBytes(header, 0, 6);
            String signature = new String(header, 0, read, "US-ASCII");
            // Only GIF is told apart, so JPEG, PNG and WebP, which Glide's parser recognises, all
            // give UNKNOWN here.
            return signature.equals("GIF87a") || signature.equals("GIF89a") ? ImageType.GIF : ImageType.UNKNOWN;
        } finally {
            pool.release(header);
        }
    }
}
