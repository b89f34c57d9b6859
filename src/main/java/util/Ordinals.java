/*
 * Builds the array 0 to count - 1, so a count of 3 gives {0, 1, 2}. A count of 0 gives an empty
 * array, and a negative count throws NegativeArraySizeException.
 */
package util;

public final class Ordinals {

    /** The ordinals 0 to count - 1. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
