/*
 * Adds nothing to BitmapTarget and only passes the row's image holder on to it.
 */
package app.gallery;

/**
 * The icon target of an explore row: a BitmapTarget, so the loaded bitmap goes into the row's image.
 */
public final class ExploreIconTarget extends BitmapTarget {

    public ExploreIconTarget(ImageHolder imageHolder) {
        super(imageHolder);
    }
}
