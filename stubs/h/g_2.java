// Stand-in for AndroidX FragmentActivity: the activity that hosts fragments.
package h;

import android.app.Activity;

public class g_2 extends host.HostActivity {
    /** The fragment manager; its host is this activity. */
    public final k1.c0_2 s = new k1.q_2(this).h;
}
