/*
 * Checkbox that can tint its button with colors taken from the Material theme.
 * setUseMaterialThemeColors sets or clears the button tint through ButtonTints. The theme tint
 * list is built once from colorControlActivated, colorOnSurface and colorSurface, then cached in
 * tintList. onAttachedToWindow applies it again when the flag is set but the button has no tint.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.floorplanner.homedesign.R;
import com.google.android.material.color.MaterialColors;

import compat.ButtonTints;
import widget.CompatCheckBox;

public final class MaterialCheckBox extends CompatCheckBox {
    /**
     * The rows match the colors built below, in order: enabled and checked, enabled and unchecked,
     * disabled and checked, disabled and unchecked. A negative attribute means that state is
     * absent.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        int accentColor;
        int colorOnSurface;
        int colorSurface;

        // The list is built lazily on first use, so later theme changes do not reach this cached
        // list.
        if(this.tintList == null) {
            int[][] enabledCheckedStates = ENABLED_CHECKED_STATES;
            int[] colorStateListDefaultColors = new int[enabledCheckedStates.length];
            accentColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color is laid over the surface color at an alpha: the accent is fully opaque
            // when checked, on-surface is 0.54 when unchecked, and on-surface is 0.38 for both
            // disabled rows.
            colorStateListDefaultColors[0] = MaterialColors.layer(colorSurface, 1.0F, accentColor);
            colorStateListDefaultColors[1] = MaterialColors.layer(colorSurface, 0.54F, colorOnSurface);
            colorStateListDefaultColors[2] = MaterialColors.layer(colorSurface, 0.38F, colorOnSurface);
            colorStateListDefaultColors[3] = MaterialColors.layer(colorSurface, 0.38F, colorOnSurface);
            this.tintList = new ColorStateList(enabledCheckedStates, colorStateListDefaultColors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(this.useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if(useMaterialThemeColors) {
            ButtonTints.setTintList(this, this.getMaterialThemeColorsTintList());
        }
        else {
            ButtonTints.setTintList(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
