/*
 * Click listener with two modes. Mode 0 takes an AR activity and a model key, swaps the activity's
 * held model node for a fresh one, and starts loading the matching model asset into it. Any other
 * mode wraps another click listener, runs it, and then dismisses a toggle wrapper. The new node is
 * stored in the activity's modelNode, which MultiModeFunction mode 0 later places and clears.
 */
package app.clicks;

import android.view.View;

import com.google.android.filament.Engine;
import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import io.github.sceneview.ar.ArSceneView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import arscene.ArScene;
import arscene.PlacementMode;
import base.Unit;
import config.ArConfig;
import handlers.SceneCallback;
import app.scene.SceneLaunchLambda;
import ar.daltalin.ListenerRemover;
import toggles.ToggleHolder;
import toggles.ToggleWrapper;

public final class ModelClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final int mode;

    public ModelClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // target must be an ARActivity and extra a String in this mode; other types throw
                // ClassCastException here.
                final ARActivity activity = (ARActivity) this.target;
                final String modelKey = (String) this.extra;
                // The lowercased name is used both for the status text and for the asset path, so
                // "Sofa" loads "models/sofa.glb".
                String modelName = modelKey.toLowerCase();
                ArScene arScene = activity.modelNode;
                // Any node still held from a previous selection is freed and taken out of the view
                // before modelNode is replaced below.
                if (arScene != null) {
                    arScene.destroy();
                    activity.sceneView.removeChild(arScene);
                }
                activity.statusText.setText("Loading " + modelName + "...");
                Engine engine = activity.sceneView.getEngine();
                // New node with its default settings
                ArScene newNode = new ArScene(engine);
                newNode.config = new ArConfig(null, null, null, null, 15);
                newNode.entryMap = new LinkedHashMap();
                newNode.children = new ArrayList();
                newNode.listeners = new ArrayList();
                newNode.touchEnabled = true;
                newNode.selectable = true;
                newNode.editable = true;
                newNode.positionEditable = true;
                newNode.rotationEditable = true;
                newNode.placementMode = ArScene.DEFAULT_PLACEMENT_MODE;
                newNode.trackingMode = ArScene.DEFAULT_TRACKING_MODE;
                newNode.scaleEditable = true;
                newNode.castsShadows = true;
                newNode.receivesShadows = true;
                newNode.anchor = null;
                newNode.maxHitTests = 10;
                activity.modelNode = newNode;
                // INSTANT replaces the default placement mode assigned a few lines above.
                newNode.placementMode = PlacementMode.INSTANT;
                // The node is read back from modelNode so that the view gets the node that was
                // just stored.
                activity.sceneView.addChild(activity.modelNode);
                final String assetName = "models/" + modelName + ".glb";
                final ArScene node = activity.modelNode;
                // The scene callback and the hint callback both go to the launch function, which
                // passes them on when the model loads.
                final SceneCallback sceneCallback = new SceneCallback(1, activity);
                final PlacementHintCallback hintCallback =
                        new PlacementHintCallback(activity, modelName);
                SceneLaunchLambda func =
                        new SceneLaunchLambda(node, assetName,
                                sceneCallback, hintCallback);
                // Load right away when attached to a view, otherwise once it is
                Unit unit;
                ArSceneView sceneView = node.getSceneView();
                if (sceneView != null) {
                    func.invoke(sceneView);
                    // Unit.INSTANCE only marks that the function already ran; null means it still
                    // has to be queued.
                    unit = Unit.INSTANCE;
                } else
                    unit = null;
                if (unit == null)
                    node.pendingActions.add(new ListenerRemover(node, func, 2));
                break;
            default:
                ToggleHolder wrapper =
                        (ToggleWrapper) this.target;
                View.OnClickListener listener =
                        (View.OnClickListener) this.extra;
                // The wrapped listener runs first, and only then is the wrapper dismissed.
                listener.onClick(view);
                wrapper.dismiss(1);
                break;
        }
    }
}
