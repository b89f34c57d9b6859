// Stand-in for the Material text field: one EditText with its hint, placeholder, error, counter and helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.textfield.StartLayout;
import app.ui.textfield.TextInputAccessibilityDelegate;

import theme.ThemeOverlays;

import widget.CompatTextView;

public class TextInputLayout extends LinearLayout {
    public final StartLayout b;
    public final EndCompoundLayout c = new EndCompoundLayout();
    public final IndicatorViewController k = new IndicatorViewController();
    /** True while the hint sits inside the empty, unfocused field. */
    public boolean Q0 = true;
    private EditText editText;
    private CharSequence hint;
    private CharSequence error;
    private CharSequence placeholderText;
    private int counterMaxLength = -1;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(ThemeOverlays.wrap(context, attrs, 0, 0), attrs);
        setOrientation(VERTICAL);
        b = new StartLayout(getContext());
        addView(b);
    }

    /** The EditText added takes the layout's accessibility delegate and lends it its hint. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText replaces the first here, where the real layout throws
        // IllegalArgumentException; the EditText also keeps its own hint, which the real layout
        // moves off it.
        if (child instanceof EditText) {
            editText = (EditText) child;
            if (hint == null) {
                hint = editText.getHint();
            }
            editText.setOnFocusChangeListener((v, hasFocus) -> Q0 = !hasFocus && editText.length() == 0);
            editText.setAccessibilityDelegate(new TextInputAccessibilityDelegate(this).bridge);
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getError() {
        return error;
    }

    /**
     * The error is only stored and nothing is shown, while the real layout displays it under the
     * field.
     */
    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        this.placeholderText = placeholderText;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    public void setCounterMaxLength(int counterMaxLength) {
        this.counterMaxLength = counterMaxLength;
    }

    /** Set only while the text is longer than the counter allows. */
    public CharSequence getCounterOverflowDescription() {
        int length = editText == null ? 0 : editText.length();
        if (counterMaxLength > 0 && length > counterMaxLength) {
            return "Character limit exceeded " + length + " of " + counterMaxLength;
        }
        return null;
    }

    public void setHelperText(CharSequence text) {
        if (k.captionView == null) {
            k.captionView = new CompatTextView(getContext());
            addView(k.captionView);
        }
        k.captionView.setText(text);
    }
}
