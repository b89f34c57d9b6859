package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import com.floorplanner.homedesign.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlaysTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    @Test
    public void overlayThenExtraStylesThenViewTheme() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors")
                .addAttribute(android.R.attr.textAppearance, "@android:style/TextAppearance.Large")
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Black")
                .build();
        assertEquals(null, resolve(activity, android.R.attr.textSize));
        Context themed = ThemeOverlays.wrapWithStyles(activity, attrs, 0, 0, new int[]{android.R.attr.textAppearance});
        assertEquals(0xFFFFFFFF, themed.getColor(resolve(themed, R.attr.colorSurface).resourceId));
        assertTrue(resolve(themed, android.R.attr.textSize) != null);
        assertEquals(0xFF000000, resolve(themed, android.R.attr.colorBackground).data);
        assertSame(themed, ThemeOverlays.wrap(themed, attrs, 0, 0));
    }

    @Test
    public void appThemeStandsInForViewTheme() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors")
                .addAttribute(R.attr.theme, "@android:style/Theme.Black")
                .build();
        Context themed = ThemeOverlays.wrap(activity, attrs, 0, 0);
        assertEquals(0xFF000000, resolve(themed, android.R.attr.colorBackground).data);
        assertFalse(0xFF000000 == resolve(activity, android.R.attr.colorBackground).data);
    }

    @Test
    public void withoutOverlayTheContextIsKept() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Black")
                .build();
        assertSame(activity, ThemeOverlays.wrap(activity, attrs, 0, 0));
    }
}
