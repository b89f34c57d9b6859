// Stand-in for a Play services service proxy: the remote binder under its interface name.
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.mf;

public final class ServiceProxy extends mf {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
