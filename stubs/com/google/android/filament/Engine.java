// Stand-in for Filament's Engine: entities, cameras, swap chains; renders nothing.
package com.google.android.filament;

public final class Engine {
    private final EntityManager entityManager = new EntityManager();
    private final TransformManager transformManager = new TransformManager();

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public Camera createCamera(int entity) {
        return new Camera(entity);
    }

    public void destroyCameraComponent(int entity) {
    }

    /**
     * Surface ignored.
     */
    public SwapChain createSwapChain(Object surface) {
        return new SwapChain();
    }

    public void destroySwapChain(SwapChain swapChain) {
    }

    /**
     * Returns at once; Filament blocks until queued commands finish.
     */
    public void flushAndWait() {
    }
}
