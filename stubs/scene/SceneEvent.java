// Stand-in for SceneView's SceneView: as attach listeners get it.
package scene;

public interface SceneEvent {
}
