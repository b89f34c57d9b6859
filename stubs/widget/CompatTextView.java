// Stand-in for the AndroidX text view, on the framework's.
package widget;

import android.content.Context;
import android.widget.TextView;

/**
 * This is a plain framework text view, without AppCompatTextView's compat tinting and auto-size.
 */
public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
