// Stand-in for Play services measurement helpers: image type sniffing and math on poses.
package com.google.android.gms.internal.measurement;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ByteArrayPool;

public final class u3_2 {
    /**
     * The first type other than UNKNOWN that a parser reads from the stream's head. The stream is
     * reset after each parser, so it can still be decoded in full.
     */
    public static ImageHeaderParser.ImageType n(List<?> parsers, InputStream stream, ByteArrayPool pool) throws IOException {
        if (!stream.markSupported()) {
            stream = new BufferedInputStream(stream);
        }
        for (Object parser : parsers) {
            stream.mark(64);
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(stream, pool);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The transform that scales, then rotates, then translates. */
    public static vecmath.Matrix4 a(vecmath.Vec3 position, vecmath.Quat rotation, vecmath.Vec3 scale) {
        float[] m = com.google.android.gms.internal.play_billing.o1.o(rotation).values.clone();
        float[] s = {scale.x, scale.y, scale.z};
        for (int i = 0; i < 12; i++) {
            m[i] *= s[i / 4];
        }
        m[12] = position.x;
        m[13] = position.y;
        m[14] = position.z;
        return new vecmath.Matrix4(m);
    }

    /** The rotation of a transform, its scale taken out. */
    public static vecmath.Quat m(vecmath.Matrix4 transform) {
        float[] v = transform.values;
        float[] r = new float[9];
        for (int c = 0; c < 3; c++) {
            float length = (float) Math.sqrt(v[c * 4] * v[c * 4] + v[c * 4 + 1] * v[c * 4 + 1] + v[c * 4 + 2] * v[c * 4 + 2]);
            for (int row = 0; row < 3; row++) {
                r[row * 3 + c] = v[c * 4 + row] / length;
            }
        }
        return new vecmath.Quat(
                Math.copySign(root(1 + r[0] - r[4] - r[8]), r[7] - r[5]),
                Math.copySign(root(1 - r[0] + r[4] - r[8]), r[2] - r[6]),
                Math.copySign(root(1 - r[0] - r[4] + r[8]), r[3] - r[1]),
                root(1 + r[0] + r[4] + r[8]));
    }

    private static float root(float fourSquared) {
        return (float) Math.sqrt(Math.max(0, fourSquared)) / 2;
    }
}
