// Stand-in for an obfuscated Play services runtime exception: what BaseShape.applyStyle throws for an unknown key.
package com.google.android.gms.internal.ads;

public final class gb_2 extends RuntimeException {
}
