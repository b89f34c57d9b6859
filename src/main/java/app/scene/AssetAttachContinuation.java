/*
 * invoke builds a fresh copy bound to the given completion and runs invokeSuspend once with
 * Empty.VALUE. The reparenting, collider and listener work runs only when the asset's instance
 * differs from the one the owner already holds. Looping, size fitting and moving run whenever the
 * instance is non-null. The owner's pendingActions list is replayed at the end in every case.
 */
package app.scene;

import async.Resumable;

import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;

import collision.CollisionBox;
import collision.CollisionWorld;

import com.google.android.filament.Box;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

import concurrency.TaskScope;

import core.Empty;

import coroutines.SuspendBlock;

import display.SceneDisplay;

import geom.Vector3;

import gltf.InstanceHelper;

import ar.daltalin.ListenerRemover;
import ar.daltalin.MultiHandler;

import model.ModelNode;

import physics.CollisionBody;

import results.ResultChecks;

import vecmath.Vec3;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Attaches the asset's instance to the owner: root, children, collision body and listeners. It
 * then starts looping, fits the size, moves to the target position and runs queued actions.
 */
public final class AssetAttachContinuation extends SuspendBlock implements Callback2 {
    public final ModelNode owner;
    public final FilamentAsset asset;
    public final boolean loopAnimation;
    public final Float scaleToUnits;
    public final Vec3 targetPosition;

    public AssetAttachContinuation(ModelNode owner, FilamentAsset asset, boolean loopAnimation,
                                   Float scaleToUnits, Vec3 targetPosition, Resumable completion) {
        super(2, completion);

        this.owner = owner;
        this.asset = asset;
        this.loopAnimation = loopAnimation;
        this.scaleToUnits = scaleToUnits;
        this.targetPosition = targetPosition;
    }

    /**
     * Returns a new block with the same captured arguments and the given completion, so each run
     * keeps its own state; the value argument is not used.
     */
    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new AssetAttachContinuation(owner, asset, loopAnimation, scaleToUnits, targetPosition,
            completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to TaskScope and then dropped; the run starts with
        // Empty.VALUE as its result.
        return ((AssetAttachContinuation) create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any change to the scene.
        ResultChecks.throwIfFailure(result);

        int defaultEntity = owner.entity;

        FilamentAsset asset = this.asset;
        FilamentInstance modelInstance = asset.getInstance();
        ArrayList entityActionQueue = owner.pendingActions;
        // Attaching the same instance again, or null when none is held, skips the whole reattach
        // block.
        if (!Objects.equals(owner.modelInstance, modelInstance)) {
            owner.modelInstance = modelInstance;
            owner.animator = modelInstance != null
                ? modelInstance.getAnimator() : null;

            Integer newRoot = modelInstance != null ? Integer.valueOf(modelInstance.getRoot()) : null;
            Number lastRoot = owner.getRootEntity();
            if (lastRoot != null) {
                int lastRootEntity = lastRoot.intValue();
                Integer rootParent = owner.getTransformManager().getParent(lastRootEntity);
                // A parent entity of 0 means no parent and is normalized to null.
                if (rootParent == 0) {
                    rootParent = null;
                }
                if (rootParent != null && rootParent.intValue() == defaultEntity) {
                    // The old root is detached only when it still hangs directly under the owner's
                    // entity, so a root reparented elsewhere is left alone.
                    owner.getTransformManager().setParent(lastRootEntity, 0);
                }
            }
            owner.rootEntity = newRoot;
            Number newRootEntity = owner.getRootEntity();
            if (newRootEntity != null) {
                int lastRootEntity = newRootEntity.intValue();
                // The new root goes under the owner's transform instance, so it inherits the
                // node's placement.
                owner.getTransformManager().setParent(lastRootEntity,
                    owner.getTransformManager().getInstance(defaultEntity));
            }

            // Reapplying the existing transform pushes the owner's matrix onto the newly attached
            // hierarchy.
            owner.applyTransform(owner.transform);

            int[] entities = modelInstance != null ? modelInstance.getEntities() : null;
            // A null instance yields an empty array, so old child entities are cleared, not kept.
            owner.setChildEntities(entities == null ? new int[0] : entities);

            // The collision box spans the full bounding box of the current instance.
            FilamentInstance currentInstance = owner.modelInstance;
            CollisionBox collisionBox;
            if (currentInstance != null) {
                Box boundingBox = InstanceHelper.getAssetOf(currentInstance).getBoundingBox();
                float[] halfExtent = boundingBox.getHalfExtent();
                float[] center = boundingBox.getCenter();
                // Half extents are doubled to full size; for example, 0.5, 1.0 and 0.25 give a box
                // of 1.0 by 2.0 by 0.5 around the bounding-box center.
                Vector3 size = new Vector3(halfExtent[0] * 2.0f, halfExtent[1] * 2.0f,
                    halfExtent[2] * 2.0f);
                Vector3 boxCenter = new Vector3(center[0], center[1], center[2]);
                collisionBox = new CollisionBox(size, boxCenter);
            } else {
                collisionBox = null;
            }
            if (collisionBox != null) {
                CollisionBody rcb;
                CollisionBody collider = owner.collider;
                // A body is created only when none exists, and it joins the host display's
                // collision world if one is available; an existing body only has its shape swapped
                // when the box differs.
                if (collider == null) {
                    rcb = new CollisionBody(3, false);
                    rcb.shape = (collisionBox);
                    SceneDisplay holder = owner.getHostView();
                    CollisionWorld collisionSystem =
                        holder != null ? holder.getCollisionSystem() : null;
                    if (collisionSystem != null) {
                        rcb.setSystem(collisionSystem);
                    }
                    owner.collider = (rcb);
                } else if (!Objects.equals((CollisionBox) collider.shape,
                    collisionBox)) {
                    collider = owner.collider;
                    collider.shape = (collisionBox);
                }
            } else {
                // With no instance, the body is removed from its system and dropped from the
                // owner.
                CollisionBody rcb = owner.collider;
                if (rcb != null) {
                    rcb.setSystem(null);
                }
                owner.collider = (null);
            }

            owner.refresh();

            ArrayList onFilamentAssetChangedListeners = owner.assetChangedListeners;
            // The size is read once, so listeners added while iterating are not called in this
            // pass.
            int size = onFilamentAssetChangedListeners.size();
            int i = 0;
            while (i < size) {
                Object element = onFilamentAssetChangedListeners.get(i);
                i++;
                ((Callback0) element).invoke();
            }
        }
        if (modelInstance != null) {
            if (loopAnimation) {
                // Only animation index 0 is started, and only when the animator has at least one.
                if (modelInstance.getAnimator().getAnimationCount() > 0) {
                    Integer key = 0;
                    owner.playingAnimations.put(key, new PlayingAnimation());
                }
            }
            Number scaleToUnits = this.scaleToUnits;
            if (scaleToUnits != null) {
                float targetSize = scaleToUnits.floatValue();

                Callback1 listener = new AnimationFitLambda(owner, targetSize);
                // When the owner holds an instance, the fit runs at once; otherwise it is wrapped
                // and queued in pendingActions.
                if (owner.modelInstance == null) {
                    ListenerRemover element = new ListenerRemover(owner, listener);
                    entityActionQueue.add(element);
                } else {
                    listener.apply(owner.modelInstance);
                }
            }

            Vec3 targetPosition = this.targetPosition;
            if (targetPosition != null) {
                // The move to the target position follows the same run-now-or-queue rule as the
                // size fit.
                Callback1 listener = new MultiHandler(owner, targetPosition, 1);
                if (owner.modelInstance == null) {
                    ListenerRemover element = new ListenerRemover(owner, listener);
                    entityActionQueue.add(element);
                } else {
                    listener.apply(owner.modelInstance);
                }
            }
        }
        FilamentInstance contextView = asset.getInstance();

        // The queue is replayed with the asset's current instance; the size snapshot means entries
        // added during the replay wait for a later pass.
        int size = entityActionQueue.size();
        int i = 0;
        while (i < size) {
            Object element = entityActionQueue.get(i);
            i++;
            ((Callback1) element).apply(contextView);
        }
        return Empty.VALUE;
    }
}
