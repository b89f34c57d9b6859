// Stand-in for the Material colour helpers: theme colour lookup and colour layering.
package com.google.android.material.color;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    /** The colour the view's theme gives the attribute; a theme without it is an error. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the "
                    + view.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** The overlay colour, its alpha scaled by alpha, composited over the background colour. */
    public static int layer(int background, float alpha, int overlay) {
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        int backgroundAlpha = Color.alpha(background);
        int a = 255 - (255 - backgroundAlpha) * (255 - overlayAlpha) / 255;
        return Color.argb(a,
                blend(Color.red(overlay), overlayAlpha, Color.red(background), backgroundAlpha, a),
                blend(Color.green(overlay), overlayAlpha, Color.green(background), backgroundAlpha, a),
                blend(Color.blue(overlay), overlayAlpha, Color.blue(background), backgroundAlpha, a));
    }

    private static int blend(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        return a == 0 ? 0 : (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (a * 255);
    }
}
