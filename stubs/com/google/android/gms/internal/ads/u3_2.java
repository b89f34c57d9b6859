// Stand-in for Play services ads string helpers: joins parts into one string.
package com.google.android.gms.internal.ads;

public final class u3_2 {
    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String p(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
