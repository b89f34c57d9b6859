// Stand-in for AndroidX FragmentManager: its host and the store of added fragments.
package androidx.fragment.app;

public class FragmentManager {
    public FragmentHostCallback mHost;
    public final FragmentStore mFragmentStore = new FragmentStore();
}
