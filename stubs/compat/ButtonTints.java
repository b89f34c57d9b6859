// Stand-in for the AndroidX compound button helpers: the button tint of the framework's button.
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTints {
    public static ColorStateList getTintList(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
