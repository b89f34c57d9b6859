/*
 * Runs as a resumable block. The first invokeSuspend starts the model load and returns SUSPENDED
 * if the load suspends. On resume the load's result arrives as the argument, and the started flag
 * sends it straight to onLoaded. A null instance is handed to no one.
 */
package app.scene;

import app.clicks.PlacementHintCallback;

import async.Resumable;

import core.Empty;

import coroutines.Results;
import coroutines.SuspendBlock;

import display.SceneDisplay;

import loading.LoadRequest;

import model.ModelNode;

import results.ResultChecks;

/**
 * Launched by SceneLaunchLambda: loads the model into the owner with the owner's options, then
 * hands the instance to onLoaded. A failed load was told to onError, and gives no hint.
 */
public final class SceneLoadTask extends SuspendBlock {
    public final ModelNode owner;
    public final SceneDisplay sceneView;
    public final String assetLocation;
    public final LoadRequest onError;
    public final PlacementHintCallback onLoaded;
    private boolean started;

    public SceneLoadTask(ModelNode owner, SceneDisplay sceneView, String assetLocation,
                         LoadRequest onError, PlacementHintCallback onLoaded, Resumable completion) {
        super(2, completion);
        this.owner = owner;
        this.sceneView = sceneView;
        this.assetLocation = assetLocation;
        this.onError = onError;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new SceneLoadTask(owner, sceneView, assetLocation, onError, onLoaded, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the resumed load is rethrown here before it could be taken as the
        // instance.
        ResultChecks.throwIfFailure(result);
        Object instance = result;
        if (!started) {
            // Set before loadModel so that the resume after a suspension skips the load and uses
            // the delivered result.
            started = true;
            instance = owner.loadModel(sceneView.getContext(), assetLocation, owner.config.autoAnimate,
                    owner.config.scaleToUnits, onError, this);
            if (instance == Results.SUSPENDED) {
                return instance;
            }
        }
        if (instance != null) {
            onLoaded.invoke(instance);
        }
        return Empty.VALUE;
    }
}
