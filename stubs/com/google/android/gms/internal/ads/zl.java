// Stand-in for the ads SDK's native ad view delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface zl {
    /** Sets the media view's image scale type. */
    void m2(ObjectHandle scaleType) throws RemoteException;
}
