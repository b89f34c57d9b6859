// Stand-in for Filament's gltfio Animator: how many animations the asset has; plays none.
package com.google.android.filament.gltfio;

public final class Animator {
    private final int animationCount;

    public Animator(int animationCount) {
        this.animationCount = animationCount;
    }

    public int getAnimationCount() {
        return animationCount;
    }
}
