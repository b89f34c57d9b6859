// Stand-in for SceneView's AR frame listener: told of each frame the session updates to.
package scene;

public interface SessionDelegate {
    void onArFrame(session.FrameHolder frame);
}
