// Stand-in for AndroidX FragmentHostCallback: ties an activity to its fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentActivity mActivity;
    public final FragmentManager mFragmentManager = new FragmentManager();

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
        mFragmentManager.mHost = this;
    }
}
