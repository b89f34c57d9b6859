/*
 * Builds a switch map whose size is the length of Ordinals.values(10) and in which indices 1
 * through 9 each map to themselves, while index 0 and any higher index keep Java's default of 0.
 */
package app.editor.mode;

import util.Ordinals;

public abstract class ActionOrdinalMap {

    // Switch map indexed by ordinal
    public static final int[] ordinalMap = new int[Ordinals.values(10).length];

    static {
        // Each entry is set in its own try block, so a NoSuchFieldError on one entry leaves the
        // entries before and after it filled in.
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[6] = 6;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[7] = 7;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[8] = 8;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinalMap[9] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
