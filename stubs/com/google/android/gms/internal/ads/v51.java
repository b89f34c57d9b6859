// Stand-in for a Play services ads interface: yields the loaded ad's reference.
package com.google.android.gms.internal.ads;

import wrapping.ObjectRef;

public interface v51 {
    ObjectRef a_6();
}
