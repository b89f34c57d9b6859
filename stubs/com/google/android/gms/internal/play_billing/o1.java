// Stand-in for SceneView's rotation helper: quaternion to matrix.
package com.google.android.gms.internal.play_billing;

import vecmath.Matrix4;
import vecmath.Quat;

public final class o1 {
    /** The rotation matrix of a unit quaternion. */
    public static Matrix4 o(Quat q) {
        float xx = q.x * q.x, yy = q.y * q.y, zz = q.z * q.z;
        float xy = q.x * q.y, xz = q.x * q.z, yz = q.y * q.z;
        float wx = q.w * q.x, wy = q.w * q.y, wz = q.w * q.z;
        return new Matrix4(new float[] {
                1 - 2 * (yy + zz), 2 * (xy + wz), 2 * (xz - wy), 0,
                2 * (xy - wz), 1 - 2 * (xx + zz), 2 * (yz + wx), 0,
                2 * (xz + wy), 2 * (yz - wx), 1 - 2 * (xx + yy), 0,
                0, 0, 0, 1});
    }
}
