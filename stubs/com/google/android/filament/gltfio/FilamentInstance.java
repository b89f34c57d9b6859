// Stand-in for Filament's gltfio FilamentInstance: an asset's instance.
package com.google.android.filament.gltfio;

public final class FilamentInstance {
    public final FilamentAsset asset;
    private final Animator animator;

    public FilamentInstance(FilamentAsset asset, Animator animator) {
        this.asset = asset;
        this.animator = animator;
    }

    public Animator getAnimator() {
        return animator;
    }

    public int getRoot() {
        return asset.getRoot();
    }

    public int[] getEntities() {
        return asset.getEntities();
    }
}
