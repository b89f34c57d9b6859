// Stand-in for the ads SDK's rollout switches: off here, so no ad work moves to the background.
package com.google.android.gms.internal.ads;

public final class pk {
    /** Whether query info is generated on the background executor. */
    public static final pk j = new pk(Boolean.FALSE);

    private final Object value;

    public pk(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
