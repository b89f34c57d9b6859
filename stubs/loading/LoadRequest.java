// Stand-in for SceneView's model load error callback: given the exception.
package loading;

public interface LoadRequest extends callback.Callback {
}
