// Stand-in for the AndroidX window insets listener.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
