// Stand-in for Play Billing's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class r_2 extends ArrayList<Object> {
    private r_2(Collection<?> items) {
        super(items);
    }

    public static r_2 j(Collection<?> items) {
        return new r_2(items);
    }
}
