// Stand-in for an ads measurement session: open until finished (c).
package com.google.android.gms.internal.ads;

public final class ds0 {
    public boolean finished;

    public void c() {
        finished = true;
    }
}
