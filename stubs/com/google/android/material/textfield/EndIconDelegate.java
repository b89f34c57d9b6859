// Stand-in for the Material text field's end icon delegate, for a field with no end icon: it adds nothing.
package com.google.android.material.textfield;

import android.view.accessibility.AccessibilityEvent;

import accessibilitynode.NodeInfoWrapper;

public final class EndIconDelegate {
    public void initializeNodeInfo(NodeInfoWrapper info) {
    }

    public void onEvent(AccessibilityEvent event) {
    }
}
