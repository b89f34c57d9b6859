// Stand-in for AndroidX ComponentActivity: result launchers and coroutine scope.
package host;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import result.ResultLauncher;

public class HostActivity extends Activity {
    public final LifecycleCoroutineScope lifecycleScope = new LifecycleCoroutineScope();
    private final List<ResultLauncher> launchers = new ArrayList<>();

    /** A launcher whose permission result, granted or not, goes to callback. */
    public ResultLauncher registerForActivityResult(Consumer callback) {
        // Request codes here are the launcher's place in the list, from 1; AndroidX's
        // ActivityResultRegistry picks its own codes.
        ResultLauncher launcher = new ResultLauncher(this, launchers.size() + 1, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode > 0 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).callback.accept(
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycleScope.job.cancel(null);
        super.onDestroy();
    }
}
