// Stand-in for AndroidX ActivityResultLauncher: requests a permission.
package result;

import android.app.Activity;

import java.util.function.Consumer;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final Consumer callback;

    public ResultLauncher(Activity activity, int requestCode, Consumer callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void launch(String permission) {
        // The callback is never invoked here, unlike ActivityResultLauncher, whose registry
        // delivers the result to it.
        activity.requestPermissions(new String[] {permission}, requestCode);
    }
}
