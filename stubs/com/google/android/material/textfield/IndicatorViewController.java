// Stand-in for the Material text field's indicator area: its helper text view, once there is one.
package com.google.android.material.textfield;

import widget.CompatTextView;

public final class IndicatorViewController {
    public CompatTextView captionView;
}
