// Stand-in for Kotlin's char equality and SceneView's hit filter: obfuscated helpers.
package com.bumptech.glide;

import com.google.ar.core.Camera;
import com.google.ar.core.HitResult;

import java.util.List;

public final class d_2 {
    public static boolean k(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /** The first hit; the session's hit test has already kept only the enabled kinds. */
    public static HitResult l(List hits, Camera camera, boolean plane, boolean depth, boolean instantPlacement) {
        return hits.isEmpty() ? null : (HitResult) hits.get(0);
    }
}
