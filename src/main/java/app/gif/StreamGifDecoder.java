/*
 * Decoder for GIF input streams when animation is turned off. handles checks the ANIMATE option
 * and the result of sniffing the stream. decode reads the whole stream into memory and passes the
 * bytes, wrapped in a ByteBuffer, to the wrapped GifDecoder.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.u3_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import decode.DecodeOptions;
import decode.Decoder;
import pool.ByteArrayPool;
import resource.LoadedResource;

public final class StreamGifDecoder implements Decoder {
    public final GifDecoder decoderProvider;
    public final ByteArrayPool byteArrayPool;
    public final ArrayList parsers;

    public StreamGifDecoder(ArrayList parserList, GifDecoder gifDecoder, ByteArrayPool pool) {
        this.parsers = parserList;
        this.decoderProvider = gifDecoder;
        this.byteArrayPool = pool;
    }

    @Override
    public final LoadedResource decode(Object obj, int width, int height, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        // The stream is drained in 16 KiB chunks into a buffer that starts at the same size and
        // grows as needed. width, height and options are passed through unchanged.
        int bufferSize = 16384;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
        byte[] bytes = null;
        try {
            byte[] chunk = new byte[bufferSize];
            while (true) {
                int readLen = inputStream.read(chunk);
                if (readLen == -1) {
                    break;
                }
                byteArrayOutputStream.write(chunk, 0, readLen);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        }
        catch (IOException e) {
            // A read failure is logged at WARN level and gives a null result instead
            // of an exception.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }

        if (bytes == null) {
            return null;
        }

        return this.decoderProvider.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        // The ANIMATE check comes first, so when animation is on the stream is not read at all.
        // Otherwise the decoder accepts the input only when u3_2.n, given the parser list, the
        // stream and the pool, returns GIF.
        return !((Boolean) options.get(DecoderSettings.ANIMATE)).booleanValue() && u3_2.n(this.parsers, (InputStream) obj, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
