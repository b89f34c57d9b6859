// Stand-in for the Play services package manager wrappers.
package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import providers.PackageManagerWrapper;

public final class PackageWrappers {
    /** Null when the context has no package manager. */
    public static PackageManagerWrapper of(Context context) {
        PackageManager manager = context.getPackageManager();
        return manager == null ? null : new PackageManagerWrapper(manager);
    }
}
