/*
 * Holds a row's root view and image view in final fields set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

/**
 * View binding of an image row: the root view and its image.
 */
public class RowBinding {
    public final View root;
    public final ImageView image;

    public RowBinding(View root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
