// Stand-in for Glide's custom target: receives the loaded resource or the failure.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onLoadFailed(Drawable drawable);

    /**
     * Glide also passes a Transition along with the resource.
     */
    public abstract void onResourceReady(Object resource);
}
