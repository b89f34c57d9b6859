// Stand-in for AndroidX FragmentActivity: the activity that hosts fragments.
package androidx.fragment.app;

public class FragmentActivity extends host.HostActivity {
    /** The fragment manager; its host is this activity. */
    public final FragmentManager mFragments = new FragmentHostCallback(this).mFragmentManager;
}
