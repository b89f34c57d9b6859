// Stand-in for SceneView's ARCore camera stream: entity and texture.
package render;

import com.google.android.filament.Engine;

public final class RenderResources {
    public final int entity;
    public final int[] textureNames = {1};

    public RenderResources(Engine engine) {
        entity = engine.getEntityManager().create();
    }
}
