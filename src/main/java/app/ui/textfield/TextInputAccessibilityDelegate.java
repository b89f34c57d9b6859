/*
 * Builds the accessibility node for a Material text input layout. It starts from the default node
 * info, then sets text, hint, placeholder, error, max length, traversal order and labels from the
 * layout's current state. It also passes the node and each accessibility event to the icon
 * delegate.
 */
package app.ui.textfield;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import accessibility.AccessibilityDelegateWrapper;
import accessibilitynode.NodeInfoWrapper;

import com.google.android.material.textfield.TextInputLayout;

import widget.CompatTextView;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateWrapper {

    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeNodeInfo(View v, NodeInfoWrapper info) {
        // The default node info is filled first so the setters below override it.
        originalDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);

        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();

        int maxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();

        boolean showingText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean contentInvalid = !textInputLayout.Q0;
        boolean showingError = !TextUtils.isEmpty(error);
        boolean hasErrorToShow = showingError
            || !TextUtils.isEmpty(counterOverflowDescription);

        String hintString = hasHint ? hint.toString() : "";

        // The leading view labels the node when visible; otherwise traversal follows the anchor view.
        StartLayout indicatorViewController = textInputLayout.b;
        View indicatorView = indicatorViewController.labelView;
        // When the indicator view is not visible, traversal follows the anchor view and no label
        // link is set.
        if (indicatorView.getVisibility() == View.VISIBLE) {
            info.nodeInfo.setLabelFor(indicatorView);
            info.nodeInfo.setTraversalAfter(indicatorView);
        } else {
            info.nodeInfo.setTraversalAfter(indicatorViewController.anchorView);
        }

        // Text wins over everything else. Empty text with hint "Name" gives "Name", or "Name,
        // First last" when contentInvalid is set and the placeholder is "First last". With no
        // hint, the placeholder alone is used.
        if (showingText) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.setText(hintString);
            if (contentInvalid && placeholderText != null) {
                info.setText(hintString + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        boolean showingHint = !TextUtils.isEmpty(hintString);
        if (showingHint) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.nodeInfo.setHintText(hintString);
            } else {
                // Before API 26 the hint is folded into the node text.
                final CharSequence hintContent = showingText
                    ? text + ", " + hintString
                    : hintString;
                // This replaces the text chosen above; for example, text "abc" with hint "Name"
                // becomes "abc, Name".
                info.setText(hintContent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.nodeInfo.setShowingHintText(!showingText);
            } else {
                boolean isShowingHint = !showingText;
                info.setFlag(4, isShowingHint);
            }
        }

        // A max length is reported only when the current text length equals the counter maximum
        // exactly. For example, with a maximum of 10, ten characters report 10, while nine
        // characters or null text report -1.
        if (text == null || text.length() != maxLength) {
            maxLength = -1;
        }
        info.nodeInfo.setMaxTextLength(maxLength);
        if (hasErrorToShow) {
            // The error text takes priority over the counter overflow description when both are
            // present.
            info.nodeInfo.setError(showingError ? error : counterOverflowDescription);
        }

        CompatTextView labelView = textInputLayout.k.captionView;
        if (labelView != null) {
            // setLabelFor keeps a single target, so a caption view replaces the indicator view
            // linked earlier.
            info.nodeInfo.setLabelFor(labelView);
        }

        textInputLayout.c.getIconDelegate().initializeNodeInfo(info);
    }

    @Override
    public final void onAccessibilityEvent(View host, AccessibilityEvent event) {
        // Default event handling runs first, then the icon delegate sees the same event.
        super.onAccessibilityEvent(host, event);

        textInputLayout.c.getIconDelegate().onEvent(event);
    }
}
