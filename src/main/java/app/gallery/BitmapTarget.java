/*
 * Load target that puts a loaded bitmap into an ImageHolder's image view and does nothing when a
 * load fails.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import target.LoadTarget;

public class BitmapTarget extends LoadTarget {
    public final ImageHolder holder;

    public BitmapTarget(ImageHolder imageHolder) {
        super();
        this.holder = imageHolder;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object object) {
        // The resource must be a Bitmap; any other type fails this cast.
        this.holder.binding.image.setImageBitmap((Bitmap) object);
    }
}
