// Stand-in for Glide's RequestManagerRetriever: hands out the request manager of a context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Collection;
import java.util.Map;

public class RequestManagerRetriever {
    /** Scratch map of fragment views, filled and cleared by the caller around a lookup. */
    public final s.e_2<View, k1.o_2> tempViewToSupportFragment = new s.e_2<>();
    public final FirstFrameWaiter frameWaiter = new FirstFrameWaiter();
    /** The request manager factory. */
    public final h9.b_2 factory = new h9.b_2(null, null, 0, false);

    /** The activity a context belongs to, unwrapping context wrappers; null if none. */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Maps the view of each fragment, and of their child fragments, to its fragment. */
    public static void findAllSupportFragmentsWithViews(Collection<k1.o_2> fragments, Map<View, k1.o_2> views) {
        for (k1.o_2 fragment : fragments) {
            if (fragment != null && fragment.E != null) {
                views.put(fragment.E, fragment);
                findAllSupportFragmentsWithViews(fragment.g().c.p(), views);
            }
        }
    }

    /** A request manager for the activity. */
    public RequestManager get(h.g_2 activity) {
        return factory.t(activity, Glide.get(activity), null, activity.s, !activity.isFinishing());
    }

    /** The application's request manager. */
    public RequestManager get(Context context) {
        return new RequestManager(Glide.get(context), context.getApplicationContext());
    }
}
