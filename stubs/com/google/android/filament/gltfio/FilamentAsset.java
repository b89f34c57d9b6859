// Stand-in for Filament's gltfio FilamentAsset: entities and bounding box.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;

public final class FilamentAsset {
    private final int root;
    private final int[] entities;
    private final Box boundingBox;
    private final FilamentInstance instance;

    public FilamentAsset(int root, int[] entities, Box boundingBox, int animationCount) {
        this.root = root;
        this.entities = entities;
        this.boundingBox = boundingBox;
        this.instance = new FilamentInstance(this, new Animator(animationCount));
    }

    public FilamentInstance getInstance() {
        return instance;
    }

    public Box getBoundingBox() {
        return boundingBox;
    }

    public int getRoot() {
        return root;
    }

    public int[] getEntities() {
        return entities;
    }
}
