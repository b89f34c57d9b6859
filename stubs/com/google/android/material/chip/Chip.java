// Stand-in for Material Chip: a checkable button with a label.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {

    /**
     * Always toggles on click, while a real Chip toggles only when it is set checkable.
     */
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
