// Stand-in for SceneView's ArModelNode: a model that follows AR hits until anchored.
package arscene;

import com.google.android.filament.Engine;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.ar.core.HitResult;

import io.github.sceneview.ar.ArSceneView;
import io.github.sceneview.ar.arcore.HitResults;
import session.FrameHolder;

import java.util.List;
import java.util.Map;

public class ArScene extends model.ModelNode {
    public static final PlacementMode DEFAULT_PLACEMENT_MODE = PlacementMode.BEST_AVAILABLE;
    /** Whether the node follows the hit at the view's center before it is anchored. */
    public static final boolean DEFAULT_TRACKING_MODE = true;

    public Map entryMap;
    public List children;
    public List listeners;
    public boolean touchEnabled, editable, positionEditable, rotationEditable, scaleEditable;
    public boolean castsShadows, receivesShadows;
    public PlacementMode placementMode = DEFAULT_PLACEMENT_MODE;
    public boolean trackingMode = DEFAULT_TRACKING_MODE;
    public int maxHitTests;
    /** The hit the node is pinned to, null while it still follows the center. */
    public HitResult anchor;
    public HitResult lastHit;

    public ArScene(Engine engine) {
        super(engine);
    }

    public ArSceneView getSceneView() {
        return (ArSceneView) hostView;
    }

    /** Moves the node, while not anchored, to the hit at the view's center, keeping its rotation and scale. */
    public void onArFrame(FrameHolder frame) {
        if (anchor != null || !trackingMode || placementMode == PlacementMode.DISABLED) {
            return;
        }
        boolean instant = placementMode != PlacementMode.PLANE_HORIZONTAL && frame.session.isInstantPlacementEnabled();
        HitResult hit = HitResults.firstByTypeOrNull(frame.hitTest(hostView.getWidth() / 2f, hostView.getHeight() / 2f,
                true, false, instant, frame.session.instantPlacementDistance), frame.frame.getCamera(), true, false, instant);
        if (hit != null) {
            lastHit = hit;
            setTransform(u3_2.a(hit.position, getRotation(), getScale()));
        }
    }

    /** Pins the node where it stands; false when no hit was found yet. */
    public boolean placeAnchor() {
        anchor = lastHit;
        return anchor != null;
    }
}
