// Stand-in for SceneView's gltfio extension: the asset an instance belongs to.
package gltf;

import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

public final class InstanceHelper {
    public static FilamentAsset getAssetOf(FilamentInstance instance) {
        return instance.asset;
    }
}
