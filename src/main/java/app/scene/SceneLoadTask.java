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
 * hands the instance to config. A failed load was told to source, and gives no hint.
 */
public final class SceneLoadTask extends SuspendBlock {
    public final ModelNode owner;
    public final SceneDisplay sceneView;
    public final String key;
    public final LoadRequest source;
    public final PlacementHintCallback config;
    private boolean started;

    public SceneLoadTask(ModelNode owner, SceneDisplay sceneView, String key, LoadRequest source,
                         PlacementHintCallback config, Resumable completion) {
        super(2, completion);
        this.owner = owner;
        this.sceneView = sceneView;
        this.key = key;
        this.source = source;
        this.config = config;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new SceneLoadTask(owner, sceneView, key, source, config, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        Object instance = result;
        if (!started) {
            started = true;
            instance = owner.loadModel(sceneView.getContext(), key, owner.config.autoAnimate,
                    owner.config.scaleToUnits, source, this);
            if (instance == Results.SUSPENDED) {
                return instance;
            }
        }
        if (instance != null) {
            config.invoke(instance);
        }
        return Empty.VALUE;
    }
}
