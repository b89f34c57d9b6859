// Stand-in for SceneView's model load error callback.
package loading;

public interface LoadRequest extends callback.Callback {
}
