// Stand-in for SceneView's hit filter.
package io.github.sceneview.ar.arcore;

import com.google.ar.core.Camera;
import com.google.ar.core.HitResult;

import java.util.List;

public final class HitResults {
    /** The first hit; the session's hit test has already kept only the enabled kinds. */
    public static HitResult firstByTypeOrNull(List hits, Camera camera, boolean plane, boolean depth, boolean instantPlacement) {
        return hits.isEmpty() ? null : (HitResult) hits.get(0);
    }
}
