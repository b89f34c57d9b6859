// Stand-in for Glide's RequestManagerRetriever: hands out the request manager of a context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Collection;
import java.util.Map;

public class RequestManagerRetriever {
    /** Scratch map of fragment views, filled and cleared by the caller around a lookup. */
    public final ArrayMap<View, Fragment> tempViewToSupportFragment = new ArrayMap<>();
    public final FirstFrameWaiter frameWaiter = new FirstFrameWaiter();
    /** The request manager factory. */
    public final RequestManagerFactory factory = new RequestManagerFactory();

    /** The activity a context belongs to, unwrapping context wrappers; null if none. */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Maps the view of each fragment, and of their child fragments, to its fragment. */
    public static void findAllSupportFragmentsWithViews(Collection<Fragment> fragments, Map<View, Fragment> views) {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.mView != null) {
                views.put(fragment.mView, fragment);
                findAllSupportFragmentsWithViews(fragment.getChildFragmentManager().mFragmentStore.getFragments(), views);
            }
        }
    }

    /** A request manager for the activity. */
    public RequestManager get(FragmentActivity activity) {
        // Builds a new manager on every call, whereas Glide keeps one per activity.
        return factory.build(activity, Glide.get(activity), null, activity.mFragments, !activity.isFinishing());
    }

    /** The application's request manager. */
    public RequestManager get(Context context) {
        // Builds a new manager on every call, even for an activity context, whereas Glide caches
        // one application manager and sends activity contexts to their own.
        return new RequestManager(Glide.get(context), context.getApplicationContext());
    }

    /** Makes request managers; lifecycle and fragments are not tracked here. */
    public static class RequestManagerFactory {
        public RequestManager build(Context context, Glide glide, LifecycleRegistry lifecycle, FragmentManager fragments, boolean visible) {
            return new RequestManager(glide, context);
        }
    }
}
