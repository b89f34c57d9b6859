/*
 * Gates AR session creation behind camera permission and an installed ARCore, then builds the
 * session. checkPrerequisites is called repeatedly and returns true only when creation may go
 * ahead, and its flags ensure the permission request and the install request each happen at most
 * once. cameraPermissionLauncher and features must be set beforehand, and createSession reports
 * failures through failureCallback instead of throwing.
 */
package ar.daltalin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.ar.core.ArCoreApk;

import host.HostActivity;
import permission.Permissions;
import result.ResultLauncher;
import runtime.Checks;
import scene.SessionDelegate;
import session.ArSession;

import java.util.Set;

public final class SessionManager {

    public ArSession session;
    public final SceneViewHandler onSessionCreated;
    public final SceneViewHandler onSessionConfigured;
    public final SceneViewHandler failureCallback;
    public final SessionDelegate sessionDelegate;
    public Set features;

    public ResultLauncher cameraPermissionLauncher;
    public ResultLauncher resultLauncher;
    public boolean cameraPermissionRequested;
    public boolean installRequested;
    public boolean destroyed;

    public SessionManager(final SceneViewHandler onSessionCreated,
                          final SceneViewHandler onSessionConfigured,
                          final SceneViewHandler failureCallback,
                          final SessionDelegate sessionDelegate) {
        this.onSessionCreated = onSessionCreated;
        this.onSessionConfigured = onSessionConfigured;
        this.failureCallback = failureCallback;
        this.sessionDelegate = sessionDelegate;
    }

    public final boolean checkPrerequisites(final HostActivity activity) {
        // Once the permission has been requested, later calls skip this check whatever the user
        // answered.
        if(!this.cameraPermissionRequested) {
            final ResultLauncher launcher = this.cameraPermissionLauncher;

            if(launcher == null) {
                Checks.throwUninitialized("cameraPermissionLauncher");
                // If throwUninitialized returns, throw null still ends the branch with a
                // NullPointerException.
                throw null;
            }

            if(Permissions.check(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(Manifest.permission.CAMERA);
                this.cameraPermissionRequested = true;
                return false;
            }
        }

        // After destroyed is set, this returns false every time.
        if(!this.destroyed) {
            try {
                if(!this.installRequested) {
                    boolean shouldAskForInstall;
                    ArCoreApk instance;
                    if(ArCoreApk.getInstance().checkAvailability(activity) == ArCoreApk.Availability.SUPPORTED_INSTALLED) {
                        return true;
                    }
                    instance = ArCoreApk.getInstance();
                    shouldAskForInstall = true;

                    // Passing true lets requestInstall prompt the user; INSTALL_REQUESTED returns
                    // false, and because of the flag later calls go straight to true.
                    if(instance.requestInstall(activity, shouldAskForInstall) == ArCoreApk.InstallStatus.INSTALL_REQUESTED) {
                        this.installRequested = true;
                        return false;
                    }
                }

                return true;
            }catch (final Exception exception) {

                // Availability or install errors go to failureCallback and block creation.
                this.failureCallback.invoke(exception);
                return false;
            }
        }
        return false;
    }

    public final void createSession(final Context context) {
        try {
            final Set sessionFeatures;
            sessionFeatures = this.features;

            if(sessionFeatures == null) {
                Checks.throwUninitialized("features");
                throw null;
            }

            SessionDelegate delegate;
            ArSession session;
            delegate = this.sessionDelegate;
            // onSessionCreated runs before the field is assigned, so if it throws, the field keeps
            // its old value and the exception goes to failureCallback.
            session = new ArSession(context, sessionFeatures, this.onSessionConfigured, delegate);
            this.onSessionCreated.invoke(session);
            this.session = session;
        }catch (final Exception exception) {
            failureCallback.invoke(exception);
        }
    }
}
