// Stand-in for SceneView's ArFrame: a session's frame with its hit tests.
package session;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;

import java.util.ArrayList;
import java.util.List;

public final class FrameHolder {
    public final ArSession session;
    public final Frame frame;

    public FrameHolder(ArSession session, Frame frame) {
        this.session = session;
        this.frame = frame;
    }

    /** Plane and depth hits first, nearest first, then the instant placement point when enabled. */
    public List<HitResult> hitTest(float x, float y, boolean plane, boolean depth, boolean instantPlacement,
                                   float instantDistance) {
        List<HitResult> hits = new ArrayList<>();
        if (plane || depth) {
            hits.addAll(frame.hitTest(x, y));
        }
        if (instantPlacement) {
            hits.addAll(frame.hitTestInstantPlacement(x, y, instantDistance));
        }
        return hits;
    }
}
