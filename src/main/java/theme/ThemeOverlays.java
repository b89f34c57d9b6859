/*
 * Builds a context that carries the materialThemeOverlay theme read from a view's attributes or
 * default style. When an overlay is found and is not already the wrapped theme, it wraps the
 * context, layers any requested style attributes onto the new theme, and then layers the view's
 * theme attribute last. If there is no overlay, or the context already carries it, the original
 * context is returned unchanged.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.floorplanner.homedesign.R;

import wrapper.ThemedContext;

public abstract class ThemeOverlays {

    /**
     * Position matters: index 0 is android:theme and index 1 is the app theme attribute, read
     * below by those indexes.
     */
    public static final int[] themeAttrs = new int[] { android.R.attr.theme, R.attr.theme };
    public static final int[] overlayAttrs = new int[] { R.attr.materialThemeOverlay };

    /**
     * Same as wrapWithStyles with no extra style attributes.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithStyles(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] styleAttrs) {
        int[] overlayIds = new int[]{0};
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // The default of 0 means no overlay was declared.
        overlayIds[0] = overlayArray.getResourceId(0, overlayIds[0]);
        overlayArray.recycle();
        int overlayId = overlayIds[0];
        boolean alreadyApplied;
        // Wrapping again with the overlay the context already carries would only nest identical
        // themes.
        if (context instanceof ThemedContext && ((ThemedContext)context).themeResId == overlayId) {
            alreadyApplied = true;
        } else {
            alreadyApplied = false;
        }

        if (overlayId != 0 && !alreadyApplied) {
            ThemedContext themed = new ThemedContext(context, overlayId);
            int count = styleAttrs.length;
            int[] styleIds = new int[count];
            if (styleAttrs.length > 0) {
                // All ids are read before recycle, and the styles are applied afterwards on the
                // new theme.
                TypedArray styleArray = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);

                for(int index = 0; index < styleAttrs.length; ++index) {
                    styleIds[index] = styleArray.getResourceId(index, 0);
                }

                styleArray.recycle();
            }

            for(int index = 0; index < count; ++index) {
                int styleId = styleIds[index];
                if (styleId != 0) {
                    // Applied with force set, so later styles override earlier ones and the
                    // overlay itself.
                    themed.getTheme().applyStyle(styleId, true);
                }
            }

            // android:theme wins over the app theme attribute
            TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            if (themeId == 0) {
                themeId = appThemeId;
            }

            if (themeId != 0) {
                // Applied last, so the view's own theme overrides both the overlay and the extra
                // styles.
                themed.getTheme().applyStyle(themeId, true);
            }

            return themed;
        } else {
            return context;
        }
    }
}
