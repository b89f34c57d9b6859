// Stand-in for AndroidX Fragment: its host, view, lifecycle and child fragments (the app adds none).
package androidx.fragment.app;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

public class Fragment {
    public FragmentHostCallback mHost;
    public View mView;
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry();
    private final FragmentManager mChildFragmentManager = new FragmentManager();

    public FragmentManager getChildFragmentManager() {
        // Returned even when not attached; AndroidX throws IllegalStateException then.
        return mChildFragmentManager;
    }

    public Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    public boolean isAdded() {
        return mHost != null;
    }

    /** Nothing hides a fragment here. */
    public boolean isHidden() {
        return false;
    }
}
