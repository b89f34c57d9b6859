/*
 * Given the scene display, starts loading the owner's model from assetLocation inside the
 * display's lifecycle coroutine scope. The load task, carrying onError and onLoaded, is wrapped in
 * a LaunchWhenCreated block and started through Launcher.
 */
package app.scene;

import androidx.lifecycle.LaunchWhenCreated;
import androidx.lifecycle.LifecycleCoroutineScope;

import callbacks.Callback1;

import app.clicks.PlacementHintCallback;

import concurrency.Launcher;

import core.Empty;

import display.SceneDisplay;

import lambdas.LambdaBase;

import loading.LoadRequest;

import model.ModelNode;

public final class SceneLaunchLambda extends LambdaBase implements Callback1 {

    public final ModelNode owner;
    public final String assetLocation;
    public final LoadRequest onError;
    public final PlacementHintCallback onLoaded;

    public SceneLaunchLambda(ModelNode owner, String assetLocation,
                             LoadRequest onError,
                             PlacementHintCallback onLoaded) {
        super(1);
        this.owner = owner;
        this.assetLocation = assetLocation;
        this.onError = onError;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object apply(Object value) {
        final SceneDisplay sceneView = (SceneDisplay) value;
        LifecycleCoroutineScope scope = sceneView.getCoroutineScope();
        // Without a scope nothing is launched, and the callback still returns Empty.VALUE, so the
        // load is skipped without any error.
        if (scope != null) {
            LaunchWhenCreated callback = new LaunchWhenCreated(scope, new SceneLoadTask(owner, sceneView,
                assetLocation, onError, onLoaded, null),
                null, 0);
            Launcher.start(scope, null, callback, 3);
        }
        return Empty.VALUE;
    }
}
