// Stand-in for Glide's RequestManagerRetriever: hands out the request manager of a context.
package m4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.Map;

public class l_2 {
    /** Scratch map of fragment views, filled and cleared by the caller around a lookup. */
    public final s.e_2<View, k1.o_2> b = new s.e_2<>();
    public final FrameWaiter c = new FrameWaiter();
    /** The request manager factory. */
    public final h9.b_2 d = new h9.b_2(null, null, 0, false);

    /** The activity a context belongs to, unwrapping context wrappers; null if none. */
    public static Activity a(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Maps the view of each fragment, and of their child fragments, to its fragment. */
    public static void b(Collection<k1.o_2> fragments, Map<View, k1.o_2> views) {
        for (k1.o_2 fragment : fragments) {
            if (fragment != null && fragment.E != null) {
                views.put(fragment.E, fragment);
                b(fragment.g().c.p(), views);
            }
        }
    }

    /** get(FragmentActivity): a request manager for the activity. */
    public com.bumptech.glide.l_2 d(h.g_2 activity) {
        return d.t(activity, Glide.a(activity), null, activity.s, !activity.isFinishing());
    }

    /** get(Context): the application's request manager. */
    public com.bumptech.glide.l_2 c(Context context) {
        return new com.bumptech.glide.l_2(Glide.a(context), context.getApplicationContext());
    }
}
