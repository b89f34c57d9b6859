// Stand-in for the Play services binder proxy base: a remote binder (b) and its descriptor (c).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class mf implements IInterface {
    public final IBinder b;
    public final String c;

    public mf(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
