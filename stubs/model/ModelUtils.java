// Stand-in for SceneView's gltfio extension under another name: gltf.InstanceHelper.
package model;

import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

public final class ModelUtils {
    public static FilamentAsset getAsset(FilamentInstance instance) {
        return gltf.InstanceHelper.getAssetOf(instance);
    }
}
