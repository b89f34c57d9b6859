// Stand-in for SceneView's FrameTime: a drawn frame.
package frame;

public final class FrameInfo {
}
