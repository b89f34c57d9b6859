// Stand-in for SceneView's PlacementMode: the AR hits a node may use.
package arscene;

public enum PlacementMode {
    /**
     * SceneView's enum also has vertical-plane and depth modes.
     */
    DISABLED, PLANE_HORIZONTAL, INSTANT, BEST_AVAILABLE
}
