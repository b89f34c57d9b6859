// Stand-in for the ad loader: no ad service here, so a load yields a blank view in place of the ad.
package adloading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.RequestHolder;
import wrapping.ObjectRef;

public final class AdLoader {
    public final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }

    public RequestHolder loadAd(Context context, Object request, String format, Object size, Object listener,
                                int flags, Object info, Bundle extras, Object callback) {
        // Ignores the listener and callback; a real load reports to its listener.
        RequestHolder holder = new RequestHolder(request);
        holder.pending.set(new ObjectRef(new View(context)));
        return holder;
    }
}
