/*
 * Pairs a saved file path, fixed at construction, with a selection flag that starts false.
 */
package model;

/**
 * A saved design: the path of its PNG and whether it is ticked in selection mode.
 */
public final class SavedImage {
    public final String path;
    public boolean selected;

    public SavedImage(String path) {
        this.path = path;
    }
}
