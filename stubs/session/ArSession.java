// Stand-in for SceneView's ArSession over ARCore's Session: config and frames.
package session;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import callback.Callback;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;

import java.util.Set;

import scene.SessionDelegate;

public final class ArSession {
    public final Callback onConfigured;
    public final SessionDelegate delegate;
    public final Config config = new Config();
    public float instantPlacementDistance = 2.0f;
    public FrameHolder currentFrame;

    /** Like ARCore, fails without the camera permission. */
    public ArSession(Context context, Set features, Callback onConfigured, SessionDelegate delegate) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Camera permission is not granted");
        }
        // The features set is ignored, while ARCore's Session enables the features it names.
        this.onConfigured = onConfigured;
        this.delegate = delegate;
    }

    /** The camera image would stream into these textures; the stand-in has no image. */
    public void setCameraTextureNames(int[] names) {
    }

    /** The configurator applies to the config at once. */
    public void addConfigurator(Callback configurator) {
        configurator.invoke(config);
    }

    public void configure() {
        // This only tells onConfigured, while ARCore's Session.configure applies the config and
        // can throw for unsupported settings.
        onConfigured.invoke(this);
    }

    public Config getConfig() {
        return config;
    }

    public boolean isInstantPlacementEnabled() {
        return config.instantPlacementMode == Config.InstantPlacementMode.LOCAL_Y_UP;
    }

    /** A new frame for a view of this size, handed to the delegate. */
    public FrameHolder update(int width, int height) {
        currentFrame = new FrameHolder(this, new Frame(width, height));
        delegate.onArFrame(currentFrame);
        return currentFrame;
    }
}
