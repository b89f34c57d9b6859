// Stand-in for a Material click listener: kind 4 dismisses the dialog it holds.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

public final class l_2 implements View.OnClickListener {
    public final Object target;

    public l_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
