// Stand-in for the ads background task that generates query info off the caller's thread.
package tasks;

import android.content.Context;

import ads.RequestHolder;
import callbacks.LoadCallback;
import com.google.android.gms.internal.ads.ls;

/** Only kind 7 (query info) is used. */
public final class DeferredTask implements Runnable {
    public final Context context;
    public final RequestHolder holder;
    public final LoadCallback callback;

    public DeferredTask(Context context, RequestHolder holder, LoadCallback callback, int kind, boolean flag) {
        this.context = context;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ls(context, holder.request, 0).n(callback);
    }
}
