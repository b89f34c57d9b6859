// Stand-in for AndroidX ContextCompat: the permission check.
package permission;

import android.content.Context;

public final class Permissions {
    /** 0 when granted, -1 when not. */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
