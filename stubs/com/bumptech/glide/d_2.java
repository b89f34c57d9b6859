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

    /** The first hit of a kind that is enabled: plane hits stand for plane and depth, the rest are instant points. */
    public static HitResult l(List hits, Camera camera, boolean plane, boolean depth, boolean instantPlacement) {
        for (Object item : hits) {
            HitResult hit = (HitResult) item;
            if (hit.instantPlacement ? instantPlacement : plane || depth) {
                return hit;
            }
        }
        return null;
    }
}
