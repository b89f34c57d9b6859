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

/**
 * Click handler with two behaviours chosen by mode. The types of target and extra depend on mode.
 */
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
        // Mode 0 expects an ARActivity target and a String model key as extra. Any other mode
        // expects a ToggleWrapper target and a click listener as extra.
        switch (this.mode) {
            case 0:
                final ARActivity activity = (ARActivity) this.target;
                final String modelKey = (String) this.extra;
                // The key is lowercased for both the status text and the asset path, so "Sofa"
                // loads "models/sofa.glb".
                String lowerCase = modelKey.toLowerCase();
                ArScene arScene = activity.modelNode;
                // Any node still held from a previous selection goes to c_2.s before modelNode is
                // replaced below.
                if (arScene != null) {
                    ArSceneView arSceneView = activity.sceneView;
                    com.bumptech.glide.c_2.s(arSceneView, arScene);
                }
                activity.statusText.setText("Loading " + lowerCase + "...");
                Engine engine = activity.sceneView.getEngine();
                // New node with its default settings
                ArScene arScene2 = new ArScene(engine);
                arScene2.config = new ArConfig(null, null, null, null, 15);
                arScene2.entryMap = new LinkedHashMap();
                arScene2.children = new ArrayList();
                arScene2.listeners = new ArrayList();
                arScene2.touchEnabled = true;
                arScene2.selectable = true;
                arScene2.editable = true;
                arScene2.positionEditable = true;
                arScene2.rotationEditable = true;
                // The default placement mode set here is overridden with INSTANT just after the
                // node is stored.
                arScene2.placementMode = ArScene.DEFAULT_PLACEMENT_MODE;
                arScene2.trackingMode = ArScene.DEFAULT_TRACKING_MODE;
                arScene2.scaleEditable = true;
                arScene2.castsShadows = true;
                arScene2.receivesShadows = true;
                arScene2.anchor = null;
                arScene2.maxHitTests = 10;
                activity.modelNode = arScene2;
                PlacementMode mode = PlacementMode.INSTANT;
                arScene2.placementMode = mode;
                ArSceneView arSceneView2 = activity.sceneView;
                ArScene arScene3 = activity.modelNode;
                // The node is read back from modelNode so that c_2.a receives the node that was
                // just stored.
                com.bumptech.glide.c_2.a(arSceneView2, arScene3);
                final String assetName = "models/" + lowerCase + ".glb";
                final ArScene arScene4 = activity.modelNode;
                final SceneCallback sceneCallback = new SceneCallback(1, activity);
                final PlacementHintCallback instancedCallback =
                        new PlacementHintCallback(activity, lowerCase);
                SceneLaunchLambda func =
                        new SceneLaunchLambda(arScene4, assetName,
                                sceneCallback, instancedCallback);
                // Load right away when attached to a view, otherwise once it is
                Unit unit;
                // A node already attached to a view loads at once. Otherwise the load is queued in
                // pendingActions, and unit stays null to mark that case.
                ArSceneView sceneView = arScene4.getSceneView();
                if (sceneView != null) {
                    func.invoke(sceneView);
                    unit = Unit.INSTANCE;
                } else
                    unit = null;
                Unit unitValue = unit;
                if (unitValue == null)
                    arScene4.pendingActions.add(new ListenerRemover(arScene4, func, 2));
                break;
            default:
                ToggleHolder wrapper =
                        (ToggleWrapper) this.target;
                View.OnClickListener listener =
                        (View.OnClickListener) this.extra;
                // The forwarded listener runs before the wrapper is dismissed.
                listener.onClick(view);
                wrapper.dismiss(1);
                break;
        }
    }
}
