// Stand-in for SceneView's CollisionSystem: taps hit the floor plane, so no bodies are kept.
package collision;

public final class CollisionWorld {
}
