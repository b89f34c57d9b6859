/*
 * Serves an ArSceneView as session configurator and gesture sink, with kind choosing the job.
 * Kinds 0 and 1 copy the view's settings into an ARCore Config. Kinds 2 to 6 and the default pass
 * a touch event to the touched node's gesture listener, if there is one, and then to the view's b.
 * Kind 7 handles a tap: it updates the selection, calls the view's touch callback and, when no
 * node was hit, hit-tests the current AR frame.
 */
package ar.daltalin;

import android.view.MotionEvent;

import com.google.ar.core.Camera;
import com.google.ar.core.Config;
import com.google.ar.core.HitResult;

import callback.Callback;
import callback.HitCallback;
import callback.TouchCallback;

import io.github.sceneview.ar.ArSceneView;
import io.github.sceneview.ar.arcore.HitResults;

import java.util.List;

import graph.SceneNode;
import session.ArSession;
import session.FrameHolder;
import runtime.LambdaBase;
import unit.UnitValue;
import gesture.TouchEvent;
import collections.NodeUtils;

public final class SceneViewEventHandler extends LambdaBase implements Callback {
    public final int kind;
    public final ArSceneView sceneView;

    public SceneViewEventHandler(ArSceneView sceneView, int kind) {
        super(1);
        this.kind = kind;
        this.sceneView = sceneView;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                final Config config = (Config)value;
                // LATEST_CAMERA_IMAGE makes ARCore's update return at once with the newest camera
                // image instead of blocking for a new frame.
                config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
                final ArSceneView view = sceneView;
                config.setPlaneFindingMode(view.E);
                config.setDepthMode(view.F);
                Config.InstantPlacementMode instantPlacementMode;
                // Instant placement and cloud anchors are simple on/off choices driven by the
                // view's G and H; LOCAL_Y_UP is the only instant placement mode chosen when
                // enabled.
                if(view.G) {
                    instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP;
                } else {
                    instantPlacementMode = Config.InstantPlacementMode.DISABLED;
                }

                config.setInstantPlacementMode(instantPlacementMode);
                Config.CloudAnchorMode cloudAnchorMode;
                if(view.H) {
                    cloudAnchorMode = Config.CloudAnchorMode.ENABLED;
                } else {
                    cloudAnchorMode = Config.CloudAnchorMode.DISABLED;
                }

                config.setCloudAnchorMode(cloudAnchorMode);
                config.setLightEstimationMode(view.getLightEstimationMode());
                config.setGeospatialMode(view.I ? Config.GeospatialMode.ENABLED : Config.GeospatialMode.DISABLED);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Config config = (Config)value;
                // Kind 1 sets only the focus mode and leaves the rest of the Config untouched.
                config.setFocusMode(sceneView.D);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                // A hit node sees the gesture before the view's b does.
                if(node != null) {
                    node.gestureListener.onDown(event);
                }
                sceneView.b.onDown(event);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    node.gestureListener.onShowPress(event);
                }
                sceneView.b.onShowPress(event);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    node.gestureListener.onSingleTapUp(event);
                }
                sceneView.b.onSingleTapUp(event);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    node.gestureListener.onLongPress(event);
                }
                sceneView.b.onLongPress(event);
                return UnitValue.INSTANCE;
            }
            case 6: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    node.gestureListener.onDoubleTap(event);
                }
                sceneView.b.onDoubleTap(event);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    // The node's onTap runs before the selection changes.
                    node.onTap(event.motionEvent);
                }
                final MotionEvent motionEvent = event.motionEvent;
                final Integer index = event.index;
                final ArSceneView view = sceneView;
                // Update the selection according to the view's selection mode
                if(node != null) {
                    // With ordinal 1 of the view's l, a selectable, unselected node becomes the
                    // single selection, and any other tap clears it. With ordinal 2 such a node
                    // joins the selected set, and a second tap on it removes it. Any other
                    // ordinal, or a tap on no node, clears the selection.
                    final int ordinal = view.l.ordinal();
                    if(ordinal != 1) {
                        if(ordinal != 2) {
                            view.setSelectedNode(null);
                        } else {
                            view.setSelectedNodes(node.isSelectable() && !node.selected ? NodeUtils.plus(view.getSelectedNodes(), node)
                                    : NodeUtils.minus(view.getSelectedNodes(), node));
                        }
                    } else if(node.isSelectable() && !node.selected) {
                        view.setSelectedNode(node);
                    } else {
                        view.setSelectedNode(null);
                    }
                } else {
                    view.setSelectedNode(null);
                }
                // The touch callback n runs for every tap, receiving the node, which may be null,
                // and the event's index.
                final TouchCallback onTouch = view.n;
                if(onTouch != null) {
                    onTouch.invoke(motionEvent, node, index);
                }
                // A tap that hit no node is tested against the AR scene
                if(node == null) {
                    // Hit testing needs both a session and a current frame; without either, the AR
                    // tap is not reported.
                    final ArSession arSession = view.getArSession();
                    if(arSession != null) {
                        final FrameHolder frameHolder = arSession.currentFrame;
                        if(frameHolder != null) {
                            final ArSession frameSession = frameHolder.session;
                            final Config config = frameSession.getConfig();
                            // Plane and depth hits are allowed only when the session config
                            // enables those modes, and the same flags, together with instant
                            // placement, pick the first acceptable hit for the camera.
                            final boolean planeEnabled = config.getPlaneFindingMode() != Config.PlaneFindingMode.DISABLED;
                            final Config.DepthMode depthMode = frameSession.getConfig().getDepthMode();
                            final boolean depthEnabled = depthMode != Config.DepthMode.DISABLED;
                            final boolean instantPlacementEnabled = frameSession.isInstantPlacementEnabled();
                            final float instantPlacementDistance = frameSession.instantPlacementDistance;
                            final List hits = frameHolder.hitTest(motionEvent.getX(), motionEvent.getY(), planeEnabled, depthEnabled,
                                    instantPlacementEnabled, instantPlacementDistance);
                            final Camera camera = frameHolder.frame.getCamera();
                            final HitResult result = HitResults.firstByTypeOrNull(hits, camera, planeEnabled, depthEnabled, instantPlacementEnabled);
                            // The AR tap callback x0 fires only when a hit passed that filter.
                            if(result != null) {
                                final HitCallback onTapAr = view.x0;
                                if(onTapAr != null) {
                                    onTapAr.invoke(result, motionEvent);
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final TouchEvent event = (TouchEvent)value;
                final SceneNode node = event.node;
                if(node != null) {
                    node.gestureListener.onContextClick(event);
                }
                sceneView.b.onContextClick(event);
                return UnitValue.INSTANCE;
            }
        }
    }
}
