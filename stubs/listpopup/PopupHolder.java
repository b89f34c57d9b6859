// Stand-in for the AndroidX list popup window: builds its drop-down list and listens to its selection.
package listpopup;

import android.content.Context;

import app.clicks.SpinnerSelectionListener;

public final class PopupHolder {
    public ListPopup listView;

    public PopupHolder(Context context) {
        // Built at once here; AndroidX's ListPopupWindow builds its list only when first shown.
        listView = new ListPopup(context);
        listView.setOnItemSelectedListener(new SpinnerSelectionListener(2, this));
    }
}
