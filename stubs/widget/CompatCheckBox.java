// Stand-in for the AndroidX check box, on the framework's.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * This is a plain framework check box, without AppCompatCheckBox's compat tinting.
 */
public class CompatCheckBox extends CheckBox {
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
