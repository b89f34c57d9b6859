/*
 * Builds both children hidden and adds the icon before the label, so in the default horizontal row
 * the icon sits at the start. Only the label's visibility follows content here: setPrefixText
 * shows it for non-empty text and hides it for null or empty.
 */
package app.ui.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import widget.CompatTextView;

/**
 * The leading area of a text input layout: a prefix label and a start icon, each hidden until
 * it is given content.
 */
public final class StartLayout extends LinearLayout {
    public final CompatTextView labelView;
    public final ImageView anchorView;

    public StartLayout(Context context) {
        super(context);
        labelView = new CompatTextView(context);
        labelView.setVisibility(View.GONE);
        anchorView = new ImageView(context);
        anchorView.setVisibility(View.GONE);
        addView(anchorView);
        addView(labelView);
    }

    public void setPrefixText(CharSequence prefix) {
        labelView.setText(prefix);
        labelView.setVisibility(prefix == null || prefix.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
