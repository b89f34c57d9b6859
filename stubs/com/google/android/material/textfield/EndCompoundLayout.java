// Stand-in for the Material text field's end area: its end icon's delegate.
package com.google.android.material.textfield;

public final class EndCompoundLayout {
    private final EndIconDelegate iconDelegate = new EndIconDelegate();

    public EndIconDelegate getIconDelegate() {
        return iconDelegate;
    }
}
