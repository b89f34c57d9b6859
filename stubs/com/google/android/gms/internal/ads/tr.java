// Stand-in for an ads value handed to result listeners.
package com.google.android.gms.internal.ads;

public final class tr {
}
