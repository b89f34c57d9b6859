// Stand-in for ARCore's ArCoreApk: the device's ARCore availability.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

public final class ArCoreApk {
    public enum Availability { SUPPORTED_INSTALLED, SUPPORTED_NOT_INSTALLED, UNSUPPORTED_DEVICE_NOT_CAPABLE }

    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public Availability availability = Availability.SUPPORTED_INSTALLED;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the settable field, while ARCore checks the device and may answer UNKNOWN_CHECKING.
     */
    public Availability checkAvailability(Context context) {
        return availability;
    }

    /** A requested install completes at once: the next check finds ARCore installed. */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
        // Throws UnsupportedOperationException where ARCore throws
        // UnavailableDeviceNotCompatibleException.
        if (availability == Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE) {
            throw new UnsupportedOperationException("This device does not support AR");
        }
        if (availability == Availability.SUPPORTED_INSTALLED) {
            return InstallStatus.INSTALLED;
        }
        availability = Availability.SUPPORTED_INSTALLED;
        return InstallStatus.INSTALL_REQUESTED;
    }
}
