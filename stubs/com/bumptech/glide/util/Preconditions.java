// Stand-in for Glide Preconditions: argument checks.
package com.bumptech.glide.util;

public final class Preconditions {

    /**
     * Returns nothing, where Glide's version returns the checked value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
