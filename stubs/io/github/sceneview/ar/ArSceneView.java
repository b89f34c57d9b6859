// Stand-in for SceneView's ArSceneView: runs the AR session and its taps; draws nothing.
package io.github.sceneview.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.callbacks.CallbackRouter;
import app.scene.SceneCameraNode;
import ar.daltalin.ConsumerAdapter;
import ar.daltalin.SceneViewEventHandler;
import ar.daltalin.SceneViewHandler;
import ar.daltalin.SessionManager;
import arscene.ArScene;
import callback.Callback;
import callback.HitCallback;
import callback.TouchCallback;
import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;
import com.google.android.filament.View;
import com.google.android.filament.android.DisplayHelper;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Manipulator;
import com.google.ar.core.Config;
import display.SceneDisplay;
import frame.FrameInfo;
import gesture.GestureListener;
import gesture.TouchDispatcher;
import gesture.TouchEvent;
import graph.SceneNode;
import host.HostActivity;
import render.RenderResources;
import scene.SessionDelegate;
import session.ArSession;
import session.FrameHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ArSceneView extends SceneDisplay implements SessionDelegate, Runnable {
    public enum SelectionMode { NONE, SINGLE, MULTIPLE }

    public final RenderResources R = new RenderResources(engine);
    /** Listeners of the next session created. */
    public final List<Callback> r0 = new ArrayList<>();
    /** Told of the session created, of a failure, and of the session configured. */
    public Callback s0, t0, u0;
    public Config.FocusMode D = Config.FocusMode.AUTO;
    public Config.PlaneFindingMode E = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL;
    public Config.DepthMode F = Config.DepthMode.DISABLED;
    /** Instant placement, cloud anchors, geospatial. */
    public boolean G = true, H, I;
    public final GestureListener b = new GestureListener() {
    };
    public SelectionMode l = SelectionMode.SINGLE;
    public TouchCallback n;
    public HitCallback x0;
    public SwapChain swapChain;
    public final DisplayHelper displayHelper = new DisplayHelper();
    public final SessionManager sessionManager;
    private final Renderer renderer = new Renderer();
    private final View view = new View();
    private final SceneCameraNode cameraNode = new SceneCameraNode(engine) {
    };
    private final SceneViewHandler touchHandler;
    private List selectedNodes = new ArrayList();
    private boolean resumed;

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraNode.hostView = this;
        sessionManager = new SessionManager(
                new SceneViewHandler(1, this, ArSceneView.class, "onSessionCreated", "", 0, 0, 0),
                new SceneViewHandler(1, this, ArSceneView.class, "onSessionConfigured", "", 0, 0, 1),
                new SceneViewHandler(1, this, ArSceneView.class, "onSessionFailed", "", 0, 0, 2),
                this);
        sessionManager.features = new HashSet();
        // A refused camera permission is a failure; a granted one lets the next resume go on.
        sessionManager.cameraPermissionLauncher = ((HostActivity) context).registerForActivityResult(
                new ConsumerAdapter(granted -> Boolean.TRUE.equals(granted) ? null
                        : sessionManager.failureCallback.invoke(new SecurityException("Camera permission is not granted"))));
        Callback[] gestures = new Callback[6];
        for (int i = 0; i < gestures.length; i++) {
            gestures[i] = new SceneViewEventHandler(this, i + 2);
        }
        touchHandler = new SceneViewHandler(1, new TouchDispatcher(context, gestures), TouchDispatcher.class,
                "dispatch", "", 0, 0, 3);
        UiHelper uiHelper = new UiHelper();
        uiHelper.setRenderCallback(new CallbackRouter(29, this));
        uiHelper.attachTo(this);
    }

    public ArSession getArSession() {
        return sessionManager.session;
    }

    public Config.LightEstimationMode getLightEstimationMode() {
        // A fixed mode here, whatever is asked for, where SceneView lets the light estimation mode
        // be set.
        return Config.LightEstimationMode.ENVIRONMENTAL_HDR;
    }

    public View getView() {
        return view;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public SceneCameraNode getCameraNode() {
        return cameraNode;
    }

    /** None: an AR camera follows the device. */
    public Manipulator getCameraManipulator() {
        return null;
    }

    public List getSelectedNodes() {
        return selectedNodes;
    }

    public void setSelectedNodes(List nodes) {
        for (Object node : selectedNodes) {
            ((SceneNode) node).selected = false;
        }
        for (Object node : nodes) {
            ((SceneNode) node).selected = true;
        }
        selectedNodes = nodes;
    }

    public void setSelectedNode(SceneNode node) {
        setSelectedNodes(node == null ? List.of() : List.of(node));
    }

    /** Creates the session once its prerequisites are met, then runs a session frame each view frame. */
    public void resume() {
        if (sessionManager.session == null && sessionManager.checkPrerequisites((HostActivity) getContext())) {
            sessionManager.createSession(getContext());
            if (sessionManager.session != null) {
                sessionManager.session.configure();
            }
        }
        if (sessionManager.session != null && !resumed) {
            resumed = true;
            // Frames come from a 16 ms post on the view here, not from Choreographer frame
            // callbacks as in SceneView.
            postDelayed(this, 16);
        }
    }

    public void pause() {
        resumed = false;
        removeCallbacks(this);
    }

    public void destroy() {
        pause();
        sessionManager.destroyed = true;
    }

    /** One frame, about 60 a second: the session updates once the view has a size. */
    @Override
    public void run() {
        if (resumed) {
            if (getWidth() > 0 && getHeight() > 0) {
                sessionManager.session.update(getWidth(), getHeight());
            }
            postDelayed(this, 16);
        }
    }

    @Override
    public void onArFrame(FrameHolder frame) {
        for (SceneNode node : new ArrayList<>(children)) {
            if (node instanceof ArScene) {
                ((ArScene) node).onArFrame(frame);
            }
        }
        cameraNode.onFrame(new FrameInfo());
    }

    /** No node is picked under the finger: the renderer stand-in draws none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchHandler.invoke(new TouchEvent(event, null, null));
        return true;
    }
}
