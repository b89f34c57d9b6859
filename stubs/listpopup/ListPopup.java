// Stand-in for the AndroidX drop-down list view: a list whose selection can be hidden.
package listpopup;

import android.content.Context;
import android.widget.ListView;

public final class ListPopup extends ListView {
    public boolean listSelectionHidden;

    public ListPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        refreshDrawableState();
    }
}
