// Stand-in for the ads web message listener holder: the session service it feeds (b).
package com.google.android.gms.internal.ads;

public final class is0 {
    public final js0 b;

    public is0(js0 b) {
        this.b = b;
    }
}
