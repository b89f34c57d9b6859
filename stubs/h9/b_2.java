// Stand-in for a Holder of the list code: kind 10 keeps a list adapter and its dialog; it also makes request managers.
package h9;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import shared.Holder;

public final class b_2 extends Holder {
    public b_2(Object adapter, Object dialog, int kind, boolean unused) {
        super(kind, adapter, dialog);
    }

    /** RequestManagerFactory.build: a request manager for the context (lifecycle and fragments are not tracked). */
    public RequestManager t(Context context, Glide glide, androidx.lifecycle.e0_2 lifecycle, k1.c0_2 fragments, boolean visible) {
        return new RequestManager(glide, context);
    }
}
