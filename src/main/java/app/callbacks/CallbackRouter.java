/*
 * One object implements many unrelated callback interfaces: web messages, binder calls, model
 * loaders, digest keys, renderer surfaces, stream encoding, insets, billing, media, latches, error
 * events, activity results, list updates and menus. Each instance holds an integer kind and a
 * single target. Each callback method casts target to the type it expects, so an instance works
 * only for the callbacks that match how it was built. Constructors either take kind and target
 * directly or derive both from their arguments. Only onActivityResult, onCloseMenu and
 * onSubMenuSelected branch on kind; the other methods ignore it and rely on the target's type
 * alone.
 */
package app.callbacks;

import activityresult.ResultCallback;
import activityresult.ResultData;

import adlog.AdsLog;

import adsflags.AdsClientConfig;

import analytics.AnalyticsService;
import analytics.ContentInfoHolder;
import analytics.ErrorEventListener;
import analytics.EventRecorder;
import analytics.ServiceLogger;
import analytics.SyncTask;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.AdapterHelper;
import androidx.recyclerview.widget.RecyclerView;

import appset.AppSetFallback;

import binder.ServiceClient;
import binder.ServiceProxy;

import boundary.BoundaryCasts;

import app.clicks.BillingResultHandler;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.filament.SwapChain;
import com.google.android.filament.Viewport;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Manipulator;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.k01;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.play_billing.r_2;
import com.uvbusiness.housedesign3dhomeplanner.Activities.RemoveAdsActivity;

import compat.BillingOutcome;
import compat.MessagePayload;
import compat.ProductSpec;

import dynamic.ObjectHandle;

import edgetoedge.InsetsConsumer;

import encoding.DataEncoder;
import encoding.EncodeOptions;
import encoding.KeyUpdater;

import fbads.NativeAdMapper;

import fragments.BaseFragment;
import fragments.FragmentRegistry;
import fragments.LaunchedFragment;

import gmscalls.ClientCall;

import gmserrors.ApiFailure;

import app.http.ComponentHolder;

import inputcontent.ContentInfoApi25;

import io.github.sceneview.ar.ArSceneView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import loaders.ContextBoundLoader;

import mediation.VideoCallback;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import menupopup.PopupPresenter;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pools.BufferPool;

import providers.LoaderFactory;
import providers.LoaderRegistry;
import providers.ModelLoader;
import providers.PackageManagerWrapper;
import providers.ResourceUriLoader;

import requests.ParcelRequest;

import results.ResultSupport;

import app.scene.SceneCameraNode;

import support.ProductQueryBuilder;

import tasks.CancelListener;
import tasks.CompletionSource;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;

import webpeers.PeerFactory;

import widgets.Editor;

import windowdecor.DelegateImpl;
import windowdecor.PanelState;

import wrappers.PackageWrappers;

public final class CallbackRouter
        implements WebMessageListenerBoundaryInterface,
        ClientCall,
        LoaderFactory,
        KeyUpdater,
        MediaViewListener,
        UiHelper.RendererCallback,
        DataEncoder,
        MenuCallback,
        TaskContinuation,
        ResultCallback, ErrorEventListener, InsetsListener, SuccessListener, FailureListener, CancelListener {

    /**
     * Read only by the switches in onActivityResult, onCloseMenu and onSubMenuSelected; final, so
     * an instance cannot change branch after construction.
     */
    public final int kind;
    /**
     * Public and mutable so a caller can fill it in after construction, as onPostMessage does for
     * its port wrappers. A target of the wrong type fails with ClassCastException at the first
     * callback that casts it.
     */
    public Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Leaves target unset; the caller assigns it afterwards.
    public CallbackRouter(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 22 keeps the task's payload, not the task itself.
     */
    public CallbackRouter(SyncTask syncTask) {
        this.kind = 22;
        this.target = syncTask.payload;
    }

    public CallbackRouter(Context context) {
        this.kind = 3;
        // Kind 3 wraps the given context in a loader bound to it.
        this.target = new ContextBoundLoader(context, 0);
    }

    /**
     * Kind 5 starts an atomic flag at the given value.
     */
    public CallbackRouter(boolean initial) {
        this.kind = 5;
        this.target = new AtomicBoolean(initial);
    }

    /**
     * Kind 26 gets a latch with a count of 1; the three latch callbacks count it down. Every other
     * kind gets an 8-byte scratch buffer, which updateDigest uses to turn a long into bytes.
     * Example: new CallbackRouter(26) followed by releaseLatchOnSuccess(x) drops the count from 1
     * to 0 and wakes any thread waiting on it.
     */
    public CallbackRouter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }

    public CallbackRouter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 27;
        // On API 25 (N_MR1) and above, the API 25 holder is used; older releases get the generic
        // holder built from the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.target = new ContentInfoHolder(contentUri, description, linkUri, 7);
        }
    }

    /**
     * Sends the request as a one-way binder transaction and completes the source with null once
     * the call is dispatched, without waiting for a reply. The parcel holds the interface token,
     * then the int 1, then the request's own fields; the receiving side must read them in that
     * order.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        try {
            CompletionSource source = (CompletionSource) completionSource;
            mf service = (ServiceProxy) ((ServiceClient) client).getService();
            ParcelRequest request = (ParcelRequest) target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // FLAG_ONEWAY returns no reply data, which is why the reply parcel is null.
                service.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally, so the pooled parcel goes back to the pool even when
                // transact throws.
                parcel.recycle();
            }
            source.setResult(null);
        } catch (RemoteException e) {
            // The RemoteException leaves unchanged rather than wrapped; the helper always throws,
            // so this throw statement is never reached.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public ModelLoader build(LoaderRegistry registry) {
        // The loader resolves resource URIs against the Resources held in target and hands the
        // result to whatever loader the registry has for turning a Uri into an
        // AssetFileDescriptor.
        return new ResourceUriLoader((Resources) target, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Feeds the key bytes, then the value as 8 big-endian bytes, into the digest. Example: a value
     * of 1L adds bytes 00 00 00 00 00 00 00 01 after the key.
     */
    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
        ByteBuffer bb = (ByteBuffer) target;
        digest.update(bytes);
        // The buffer is shared by every call on this instance, so it is locked. It is rewound to
        // position 0 first, because a second putLong from position 8 would overflow the 8-byte
        // capacity.
        synchronized (bb) {
            bb.position(0);
            digest.update(bb.putLong(((Long) value).longValue()).array());
        }
    }

    // WebViewCompat callbacks
    @Override
    public String[] getSupportedFeatures() {
        // These names must match what onPostMessage handles: listener callbacks and array-buffer
        // payloads.
        return new String[]{
                "WEB_MESSAGE_LISTENER",
                "WEB_MESSAGE_ARRAY_BUFFER"
        };
    }

    /**
     * Turns a failed app set ID lookup into either a retry on the fallback client or a new failed
     * task with a readable message. Successful tasks, canceled tasks, and failures not caused by
     * ApiFailure are returned unchanged. Status codes 43001, 43002, 43003 and 17 switch to the
     * fallback client's task. Codes 43000 and 15 become new failed tasks. Any other code returns
     * the original task. Example: status 15 yields a task whose exception reports a timeout.
     */
    @Override
    public Object mapTaskResult(TaskImpl task) {
        AppSetFallback fallback = (AppSetFallback) target;
        // Canceled tasks are excluded even though they are not successful, so a cancellation never
        // triggers the fallback.
        if (!task.isSuccessful() && !task.canceled) {
            Exception ex = task.getException();
            if (ex instanceof ApiFailure) {
                int code = ((ApiFailure) ex).status.statusCode;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        Exception failure =
                                new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        TaskImpl failedTask = new TaskImpl();
                        failedTask.setException(failure);
                        return failedTask;
                    }
                    if (code == 15) {
                        Exception failure =
                                new Exception("The operation to get app set ID timed out. Please try again later.");
                        TaskImpl failedTask = new TaskImpl();
                        failedTask.setException(failure);
                        return failedTask;
                    }
                } else {
                    // These codes fall back to the secondary client.
                    task = ((Editor) fallback.client).requestAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * Handles a message posted from page JavaScript. It wraps the ports, reads the payload, and
     * treats the payload as a JSON command for the session service held behind target. The JSON
     * needs a string method and an object data with a string adSessionId. Only startSession and
     * finishSession act; other method values parse and then do nothing. A JSONException is caught
     * and passed to an error call with a message instead of being rethrown.
     */
    @Override
    public void onPostMessage(
            WebView webView,
            final InvocationHandler messageInv,
            Uri sourceOrigin,
            final boolean isMainFrame,
            InvocationHandler jsReplyInv) {

        WebMessageBoundaryInterface message =
                (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messageInv);

        // Create WebMessagePortBoundaryInterface.
        final InvocationHandler[] portObjects = message.getPorts();
        // One wrapper of kind 25 per port, built with the no-target constructor; its target is set
        // to the port's boundary interface on the next statement.
        final CallbackRouter[] jsPorts = new CallbackRouter[portObjects.length];
        for (int i = 0; i < portObjects.length; i++) {
            // Convert support lib InvocationHandler into WebMessagePort.
            InvocationHandler boundaryInterface = portObjects[i];
            jsPorts[i] = new CallbackRouter(25, false);
            jsPorts[i].target =
                    (WebMessagePortBoundaryInterface)
                            BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, boundaryInterface);
        }

        // Create the message payload.
        MessagePayload data;
        // With array-buffer support, the payload's type picks the accessor: 0 reads a string, 1
        // reads an array buffer, and any other type leaves data null. Without that support, only
        // the legacy string data is read.
        if (WebFeatureFlag.MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface messagePayload =
                    (WebMessagePayloadBoundaryInterface)
                            BoundaryCasts.castTo(
                                    WebMessagePayloadBoundaryInterface.class,
                                    message.getMessagePayload());
            switch (messagePayload.getType()) {
                case 0:
                    data = new MessagePayload(messagePayload.getAsString());
                    break;
                case 1:
                    data = new MessagePayload(messagePayload.getAsArrayBuffer());
                    break;
                default:
                    data = null;
                    break;
            }
        } else {
            // This is old path, can only handle string.
            data = new MessagePayload(message.getData());
        }

        // A null payload, from an unknown type, skips all further handling.
        if (data != null) {
            // Create JsReplyProxy object.
            final InvocationHandler jsReplyProxyInv = jsReplyInv;

            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface =
                    (JsReplyProxyBoundaryInterface)
                            BoundaryCasts.castTo(
                                    JsReplyProxyBoundaryInterface.class,
                                    jsReplyProxyInv);
            IsomorphicObjectBoundaryInterface isomorphicObject =
                    jsReplyProxyBoundaryInterface;
            // The reply proxy peer is fetched from the isomorphic object, or created there through
            // the factory the first time.
            ReplyProxyPeer jsReplyProxy =
                    (ReplyProxyPeer) isomorphicObject
                            .getOrCreatePeer(
                                    new PeerFactory(1, isomorphicObject));

            js0 javaScriptSessionService = (js0) ((is0) target).b;
            int type = data.type;
            // Only string payloads are accepted; an array-buffer or unknown payload throws
            // IllegalStateException instead of being parsed.
            if (type != 0) {
                throw new IllegalStateException(u3_2.p(new StringBuilder("Wrong data accessor type detected. "),
                        type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
            }
            String jsonString = (String) data.value;
            String adSessionId;
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String method = jsonObject.getString("method");
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // adSessionId is read before the method is checked, so a message without it fails
                // to parse even when the method would be ignored.
                adSessionId = dataObject.getString("adSessionId");

                if (method.equals("startSession")) {
                    // Start a new session.
                    javaScriptSessionService.a(adSessionId);
                } else if (method.equals("finishSession")) {
                    // End the session with the given ID, if it exists.
                    HashMap hashMap = javaScriptSessionService.d;
                    ds0 session = (ds0) hashMap.get(adSessionId);
                    // An unknown session ID is ignored. A known one is removed from the map only
                    // after the session's own call returns.
                    if (session != null) {
                        session.c();
                        hashMap.remove(adSessionId);
                    }
                }

            } catch (JSONException e) {
                m30.k(
                        "Error parsing JS message in JavaScriptSessionService.",
                        (Throwable) e);
            }
        }
    }

    /**
     * Sets the view's viewport and the camera manipulator to the new surface size, then rebuilds
     * the camera's projection for the host view's aspect ratio. The vertical field of view already
     * in the matrix is kept. Without a host view the sizes default to 1920 by 1080. A zero or
     * negative width or height leaves the projection unchanged.
     */
    @Override
    public void onResized(int width, int height) {
        ArSceneView arSceneView = (ArSceneView) target;
        arSceneView.getView().setViewport(new Viewport(0, 0, width, height));
        Manipulator manipulator = arSceneView.getCameraManipulator();
        if (manipulator != null) manipulator.setViewport(width, height);
        SceneCameraNode cameraNode = arSceneView.getCameraNode();
        int w = cameraNode.getHostView() != null ? cameraNode.getHostView().getWidth() : 1920;
        if (w > 0) {
            int h = cameraNode.getHostView() != null ? cameraNode.getHostView().getHeight() : 1080;
            if (h > 0) {
                float aspect = (float) w / h;
                // Element 5 of a symmetric perspective matrix equals 1/tan(fov/2), so the field of
                // view is recovered from it. Example: p[5] = 1 gives atan(1)*2 = 90 degrees.
                float fovDeg = (float) Math.toDegrees(Math.atan(1.0 / cameraNode.projection.values[5]) * 2);
                float near = cameraNode.nearPlane;
                float far = cameraNode.farPlane;
                // Half-height of the near plane. Example: near 0.1 and a 90-degree fov give top
                // 0.1, and a 1920x1080 view then gives right of about 0.178.
                float top = near * (float) Math.tan(Math.toRadians(fovDeg) * 0.5F);
                float bottom = -top;
                float right = aspect * top;
                float left = -right;
                float[] p = cameraNode.projection.values;
                // Perspective projection, column-major.
                float invWidth = 1.0F / (right - left);
                float invHeight = 1.0F / (top - bottom);
                float invDepth = 1.0F / (far - near);
                float twoNear = 2.0F * near;
                // Entries are in column-major order, so p[12] to p[15] form the last column.
                // Because left = -right and bottom = -top, p[8] and p[9] come out 0 and p[0]
                // reduces to near/right. p[11] = -1 copies -z into w for the perspective divide.
                p[0] = twoNear * invWidth;          p[4] = 0.0F;         p[8]  = (right + left) * invWidth; p[12] = 0.0F;
                p[1] = 0.0F;                         p[5] = twoNear * invHeight; p[9]  = (top + bottom) * invHeight;  p[13] = 0.0F;
                p[2] = 0.0F;                         p[6] = 0.0F;               p[10] = -(far + near) * invDepth;   p[14] = -2.0F * far * near * invDepth;
                p[3] = 0.0F;                         p[7] = 0.0F;               p[11] = -1.0F;               p[15] = 0.0F;
            }
        }
    }

    // UiHelper.RendererCallback
    @Override
    public void onNativeWindowChanged(Surface surface) {
        ArSceneView arSceneView = (ArSceneView) target;
        SwapChain sc = arSceneView.swapChain;
        if (sc != null) {
            try {
                arSceneView.getEngine().destroySwapChain(sc);
            } catch (Throwable t) {
                ResultSupport.createFailure(t);
            }
        }
        arSceneView.swapChain = arSceneView.getEngine().createSwapChain(surface);
        arSceneView.displayHelper.attach(arSceneView.getRenderer(), arSceneView.getDisplay());
    }

    @Override
    public void onDetachedFromSurface() {
        // The display helper is detached before the chain is torn down.
        ArSceneView arSceneView = (ArSceneView) target;
        arSceneView.displayHelper.detach();
        SwapChain sc = arSceneView.swapChain;
        if (sc != null) {
            try {
                arSceneView.getEngine().destroySwapChain(sc);
            } catch (Throwable t) {
                ResultSupport.createFailure(t);
            }
            // flushAndWait blocks until the engine has processed pending work, including the
            // destroy, before the field is cleared; with no chain, only the detach happens.
            arSceneView.getEngine().flushAndWait();
            arSceneView.swapChain = null;
        }
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool. Returns
     * true only when every byte was written and the file stream was closed. An IOException yields
     * false and is logged only when the StreamEncoder tag is loggable at debug level.
     */
    @Override
    public boolean writeStreamToFile(Object stream, File file, EncodeOptions options) {
        boolean success = false;
        byte[] buffer = null;
        BufferPool pool = (BufferPool) target;
        buffer = (byte[]) pool.acquire(65536, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = ((InputStream) stream).read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
            // The finally block still runs after this return: it closes the stream again, which
            // does nothing on an already closed FileOutputStream, and gives the buffer back to the
            // pool.
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {}
            }
            pool.release(buffer);
        }
        return success;
    }

    /**
     * Copies the left, top and right insets into the consumer and applies them; the bottom inset
     * is not read. The same insets are returned, so the caller's dispatch continues with them
     * unchanged.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsConsumer consumer = (InsetsConsumer) target;
        consumer.leftInset = insets.getLeftInset();
        consumer.topInset = insets.getTopInset();
        consumer.rightInset = insets.getRightInset();
        consumer.applyInsets();
        return insets;
    }

    /**
     * On response code 0, queries details for a one-item product list and hands the response to a
     * handler bound to the activity; any other code only logs the debug message. Each product is
     * counted as type subs, so the same-type check passes for this list.
     */
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode == 0) {
            Log.d("BillingTest", "Billing setup successful. Querying products...");
            RemoveAdsActivity activity = (RemoveAdsActivity) target;

            ProductSpec cryptoProduct = new ProductSpec();
            ProductQueryBuilder params = new ProductQueryBuilder(28, false);
            List<ProductSpec> products = Collections.singletonList(cryptoProduct);

            if (products == null || products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            for (ProductSpec product : products) {
                product.getClass();
                hashSet.add("subs");
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            // The converted list must be non-null before the query parameters are wrapped and
            // sent.
            params.productList = r_2.j(products);
            if (params.productList == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            ComponentHolder componentHolder = new ComponentHolder(params);
            activity.billingClient.queryProductDetails(componentHolder, new BillingResultHandler(activity));
        } else {
            Log.e("BillingTest", "Billing setup failed. Error: " + billingResult.debugMessage);
        }
    }

    public void onBillingDisconnected() {
        Log.w("BillingTest", "onBillingServiceDisconnected: Trying to reconnect...");
    }

    /**
     * Returns true when the com.android.vending package reports a version code of at least
     * 80837300. If the package manager wrapper is null, or any exception occurs while reading
     * package info, an error is reported through the service's logger and false is returned.
     * checkInitialized runs on the logger before each report.
     */
    public boolean isPlayStoreVersionCompatible() {
        AnalyticsService service = (AnalyticsService) target;
        int versionCode;
        try {
            PackageManagerWrapper packageManager = PackageWrappers.of(service.context);
            if (packageManager == null) {
                ServiceLogger logger = service.logger;
                AnalyticsService.checkInitialized(logger);
                logger.errors.report("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode;
        } catch (Exception exception) {
            ServiceLogger logger = service.logger;
            AnalyticsService.checkInitialized(logger);
            logger.errors.reportWithCause(exception, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Only completion is forwarded, and only when a video callback is set; the other media
        // events below are empty.
        VideoCallback callback = ((NativeAdMapper) target).videoCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView m, float f) {
    }

    @Override
    public void releaseLatch() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void releaseLatchOnSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void releaseLatchOnError(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void logErrorEvent(String string, Bundle b, String string2) {
        EventRecorder recorder = (EventRecorder) target;
        // Only calls with an empty first string are accepted; any other value throws.
        if (!TextUtils.isEmpty(string)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((AnalyticsService) recorder.service).clock.getClass();
        // Logs the bundle as event _err under origin auto, stamped with System.currentTimeMillis.
        // The getClass call above only fails fast if the service's clock is null.
        recorder.logEvent("auto", "_err", b, true, true, System.currentTimeMillis());
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 17 delivers the result to the fragment that launched the oldest pending request.
        // Every other kind treats target as the billing proxy activity.
        switch (kind) {
            case 17: {
                ResultData resultData = (ResultData) result;
                FragmentRegistry registry = (FragmentRegistry) target;
                // pollFirst takes pending launches oldest first. With an empty queue the result is
                // logged and dropped.
                LaunchedFragment launched = (LaunchedFragment) registry.launchedFragments.pollFirst();
                if (launched == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String who = launched.who;
                    int requestCode = launched.requestCode;
                    // The fragment is looked up by its who key at delivery time; if none matches,
                    // the result is logged and dropped.
                    BaseFragment fragment = registry.store.findByWho(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onActivityResult(requestCode, resultData.resultCode, resultData.data);
                    }
                }
                return;
            }
            default: {
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                ResultData resultData = (ResultData) result;
                activity.getClass();
                // The receiver gets the response code before the activity finishes. The activity
                // always finishes, whatever the result. A resultCode other than RESULT_OK, or a
                // nonzero response code, is logged.
                Intent data = resultData.data;
                int responseCode = com.google.android.gms.internal.play_billing.v_2.e(data, "ProxyBillingActivityV2").a;
                ResultReceiver receiver = activity.w;
                if (receiver != null) {
                    // Extras are sent only when the result intent exists; a null intent sends null
                    // extras.
                    receiver.send(responseCode, data == null ? null : data.getExtras());
                }
                int resultCode = resultData.resultCode;
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.v_2.h("ProxyBillingActivityV2",
                            "Alternative billing only dialog finished with resultCode " + resultCode
                            + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                return;
            }
        }
    }

    /**
     * Forwards an update op to the layout manager by command: 1, 2, 4 and 8 each call a different
     * layout method with the op's start and count. Any other command does nothing.
     */
    public void dispatchItemEvent(AdapterHelper.UpdateOp op) {
        RecyclerView rv = (RecyclerView) target;
        switch (op.cmd) {
            case 8: {
                rv.mLayout.a0(op.positionStart, op.itemCount);
                return;
            }
            case 4: {
                rv.mLayout.c0(op.positionStart, op.itemCount);
                return;
            }
            case 2: {
                rv.mLayout.b0(op.positionStart, op.itemCount);
                return;
            }
            case 1: {
                rv.mLayout.Y(op.positionStart, op.itemCount);
            }
        }
    }

    public void setMediaViewImageScaleType(ImageView.ScaleType type) {
        zl delegate = ((NativeAdView) target).b;
        if (delegate != null && type != null) {
            try {
                delegate.m2(new ObjectHandle(type));
            } catch (RemoteException e) {
                AdsLog.warn("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    /**
     * Handles overlay events by code. Codes 8152, 8153 and 8155 pass a named event with empty
     * params to the overlay. Code 8157 resets three overlay fields. Codes 8160 to 8162 send a
     * failure event carrying the code. Any other code is ignored. A non-empty event string is
     * stored on the overlay first, unless the config flag is set.
     */
    public void onOverlayEvent(k01 event) {
        com.google.android.gms.internal.ads.h_2 overlay =
                (com.google.android.gms.internal.ads.h_2) target;
        overlay.getClass();
        String str = event.b;
        int code = event.a;
        if (!TextUtils.isEmpty(str)) {
            lj flag = oj.mc;
            if (!(Boolean) AdsClientConfig.instance.flags.get(flag)) {
                overlay.b = str;
            }
        }
        switch (code) {
            case 8152:
                overlay.f(new HashMap<String, String>(), "onLMDOverlayOpened");
                return;
            case 8153:
                overlay.f(new HashMap<String, String>(), "onLMDOverlayClicked");
                return;
            case 8155:
                overlay.f(new HashMap<String, String>(), "onLMDOverlayClose");
                return;
            case 8157:
                overlay.b = null;
                overlay.c = null;
                overlay.a = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap params = new HashMap();
                // Example: code 8161 sends params {error: "8161"} with onLMDOverlayFailedToOpen.
                params.put("error", String.valueOf(code));
                overlay.f(params, "onLMDOverlayFailedToOpen");
                return;
            }
            default:
                return;
        }
    }

    /**
     * Shifts every child and cached holder at or after positionStart by itemCount, then requests
     * layout. Example: inserting 2 items at 3 moves positions 3 and 5 to 5 and 7 and leaves 0 to 2
     * alone. Ignored children are skipped, but cached holders are shifted regardless. Only visible
     * children set the structure-changed flag.
     */
    public void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView) target;
        int childCount = rv.mChildHelper.childCount();
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(rv.mChildHelper.childAt(index));
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false);
                rv.mState.mStructureChanged = true;
            }
        }
        ArrayList cachedList = rv.mRecycler.mCachedViews;
        int cachedCount = cachedList.size();
        for (int cachedIndex = 0; cachedIndex < cachedCount; cachedIndex++) {
            RecyclerView.ViewHolder cachedHolder = (RecyclerView.ViewHolder) cachedList.get(cachedIndex);
            if (cachedHolder != null && cachedHolder.mPosition >= positionStart) {
                cachedHolder.offsetPosition(itemCount, false);
            }
        }
        rv.requestLayout();
        rv.mItemsAddedOrRemoved = true;
    }

    /**
     * Marks holders in the half-open range from positionStart to positionStart + itemCount.
     * Children get flags 2 and 1024 and dirty insets; cached holders get flag 2 and are recycled
     * out of the cache. Example: start 4 and count 3 affect positions 4, 5 and 6 only.
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView) this.target;
        int childCount = rv.mChildHelper.childCount();
        int positionEnd = positionStart + itemCount;
        for (int index = 0; index < childCount; index++) {
            View childView = rv.mChildHelper.childAt(index);
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(childView);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);

                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();

                    lp.mInsetsDirty = true;
                }
            }
        }
        RecyclerView.Recycler recycler = rv.mRecycler;
        ArrayList<RecyclerView.ViewHolder> cachedViews = recycler.mCachedViews;
        // The cache is walked backwards because recycleCachedViewAt removes entries; a forward
        // loop would skip the element that slides into the removed slot.
        for (int j = cachedViews.size() - 1; j >= 0; j--) {
            RecyclerView.ViewHolder holder = cachedViews.get(j);
            if (holder != null) {
                int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(j);
                }
            }
        }
        rv.mItemsChanged = true;
    }

    /**
     * Moves one item from position from to position to. The moved holder jumps by to - from, and
     * every holder between the two positions shifts one step the other way. Example: from 2 to 5
     * gives 2→5 and 3, 4, 5 → 2, 3, 4. From 5 to 2 gives 5→2 and 2, 3, 4 → 3, 4, 5. Both children
     * and cached holders are updated, but only children set the structure-changed flag.
     */
    public void onItemRangeMoved(int from, int to) {
        RecyclerView rv = (RecyclerView) target;
        int count = rv.mChildHelper.childCount();
        int startPos, endPos;
        int offsetsStart;
        if (from < to) {
            startPos = from;
            endPos = to;
            offsetsStart = -1;
        } else {
            startPos = to;
            endPos = from;
            offsetsStart = 1;
        }
        for (int index = 0; index < count; index++) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(rv.mChildHelper.childAt(index));
            if (holder != null) {
                int pos = holder.mPosition;
                if (pos >= startPos && pos <= endPos) {
                    if (pos == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(offsetsStart, false);
                    }
                    rv.mState.mStructureChanged = true;
                }
            }
        }
        ArrayList<RecyclerView.ViewHolder> cachedViews = rv.mRecycler.mCachedViews;
        int cachedOffset = -1;
        if (from < to) {
            startPos = from;
            endPos = to;
        } else {
            startPos = to;
            endPos = from;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder holder = cachedViews.get(index);
            if (holder != null) {
                int pos = holder.mPosition;
                if (pos >= startPos && pos <= endPos) {
                    if (pos == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        rv.requestLayout();
        rv.mItemsAddedOrRemoved = true;
    }

    /**
     * Scans attached children for a valid holder at targetPosition and stops at the first one that
     * is not hidden. If every match is hidden, the last one is kept in result and then rejected.
     */
    public RecyclerView.ViewHolder findViewHolderForPosition(int targetPosition) {
        RecyclerView rv = (RecyclerView) target;
        RecyclerView.ViewHolder result = null;

        int childCount = rv.mChildHelper.childCount();
        for (int i = 0; i < childCount; i++) {
            View childView = rv.mChildHelper.childAt(i);
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(childView);

            if (holder == null || holder.isInvalid() || holder.mPosition != targetPosition) {
                continue;
            }

            result = holder;
            if (!rv.mChildHelper.hiddenViews.contains(holder.itemView)) {
                break; // found and visible
            }
        }

        // A match that is only among the hidden views does not count.
        if (result != null && !rv.mChildHelper.hiddenViews.contains(result.itemView)) {
            return result;
        }
        return null;
    }

    /**
     * Kind 13 closes the window panel that owns the menu. Other kinds close the whole submenu tree
     * from its root, then forward the close to the presenter's callback if one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {

        switch (kind) {

            case 13: {
                DelegateImpl decor = (DelegateImpl) target;
                MenuModel root = menu.getRootMenu();
                boolean isSubMenu;
                isSubMenu = root != menu;
                // Panels are matched against root menus, so a submenu is replaced by its root
                // before the search.
                if (isSubMenu) {
                    menu = root;
                }
                PanelState panel = null;
                PanelState[] panels = decor.panels;
                int count = panels != null ? panels.length : 0;
                for (int i = 0; i < count; i++) {
                    PanelState p = panels[i];
                    if (p != null && p.menu == menu) {
                        panel = p;
                        break;
                    }
                }
                if (panel != null) {
                    // For a submenu, the panel-closed callback runs with the root menu first, then
                    // the panel closes with allMenusAreClosing forced to true.
                    if (isSubMenu) {
                        int featureId = panel.featureId;
                        decor.callOnPanelClosed(featureId, panel, root);
                        decor.closePanel(panel, true);
                    } else {
                        decor.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            }

            default: {
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback callback = ((PopupPresenter) target).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
            }
        }
    }

    /**
     * Kind 13 reports the root menu as opened through the window callback with feature id 108, but
     * only when an action bar exists and the decor is not destroyed; it returns true in every
     * case. Other kinds return the callback's answer for a submenu that is not the presenter's own
     * menu, and false for that menu or when no callback is set.
     */
    @Override
    public boolean onSubMenuSelected(MenuModel submenu) {

        switch (kind) {
            case 13: {
                DelegateImpl decor = (DelegateImpl) this.target;
                if (submenu == submenu.getRootMenu() && decor.hasActionBar) {
                    Window.Callback callback = decor.window.getCallback();
                    if (callback != null && !decor.destroyed) {
                        callback.onMenuOpened(108, submenu);
                    }
                }
                return true;
            }

            default: {
                PopupPresenter presenter = (PopupPresenter) this.target;
                MenuModel rootMenu = presenter.menu;
                boolean handled = false;
                if (submenu != rootMenu) {
                    ((SubMenuModel) submenu).item.getClass();
                    presenter.getClass();
                    MenuCallback callback = presenter.callback;
                    if (callback != null) {
                        handled = callback.onSubMenuSelected(submenu);
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. Type erasure makes the cast to T
     * do nothing at run time, so a checked exception escapes undeclared. The RuntimeException
     * return type only lets callers write throw rethrowUnchecked(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
