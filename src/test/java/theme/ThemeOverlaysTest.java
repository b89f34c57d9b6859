/*
 * Checks ThemeOverlays.wrap and wrapWithStyles against a plain activity. The material overlay, the
 * extra style attributes and the view's theme attribute must all end up in the returned context's
 * theme. A context that is already wrapped must come back unchanged. Without an overlay attribute
 * no wrapping happens, even when a theme attribute is set.
 */
package theme;

import static org.junit.Assert.*;

import android.R.attr;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import com.floorplanner.homedesign.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlaysTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives null when the theme lacks the attribute, so a test can tell an absent attribute from a
     * value of 0; references are followed to the final value.
     */
    private static Integer resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : null;
    }

    @Test
    public void overlayThenExtraStylesThenViewTheme() {
        // The last array names which attributes are read as extra styles, here textAppearance,
        // whose Large style brings in textSize.
        Context themed = ThemeOverlays.wrapWithStyles(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors")
                .addAttribute(attr.textAppearance, "@android:style/TextAppearance.Large")
                .addAttribute(attr.theme, "@android:style/Theme.Black").build(), 0, 0, new int[]{attr.textAppearance});
        assertEquals(0xFFFFFFFF, (int) resolve(themed, R.attr.colorSurface));
        assertNull(resolve(activity, attr.textSize));
        assertNotNull(resolve(themed, attr.textSize));
        assertEquals(0xFF000000, (int) resolve(themed, attr.colorBackground));
        assertNotEquals(0xFF000000, (int) resolve(activity, attr.colorBackground));
        assertSame(themed, ThemeOverlays.wrap(themed, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors").build(), 0, 0));
        // The app-namespace theme attribute is applied like android:theme, which gives the black
        // background too.
        Context appThemed = ThemeOverlays.wrap(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors")
                .addAttribute(R.attr.theme, "@android:style/Theme.Black").build(), 0, 0);
        assertEquals(0xFF000000, (int) resolve(appThemed, attr.colorBackground));
    }

    @Test
    public void withoutOverlayTheContextIsKept() {
        assertSame(activity, ThemeOverlays.wrap(activity, Robolectric.buildAttributeSet()
                .addAttribute(attr.theme, "@android:style/Theme.Black").build(), 0, 0));
    }
}
