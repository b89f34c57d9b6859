// Stand-in for AndroidX FragmentActivity: the activity that hosts fragments.
package h;

import android.app.Activity;

public class g_2 extends Activity {
}
