// Stand-in for the Play services package manager wrapper.
package providers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerWrapper {
    public final PackageManager manager;

    public PackageManagerWrapper(PackageManager manager) {
        this.manager = manager;
    }

    /**
     * Takes flags first, unlike PackageManager.getPackageInfo(packageName, flags).
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, flags);
    }
}
