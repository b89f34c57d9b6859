// Stand-in for the ads SDK's overlay event: a code and a message.
package com.google.android.gms.internal.ads;

public final class k01 {
    public final int a;
    public final String b;

    public k01(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
