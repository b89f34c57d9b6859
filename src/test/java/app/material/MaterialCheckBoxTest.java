/*
 * Tests MaterialCheckBox's theme-based button tint. With material theme colours on, the box builds
 * one ColorStateList from the theme and drops it when the option is turned off. If the tint was
 * cleared, the box reapplies that same list when attached, while a tint set by the caller survives
 * attachment. The helper wraps the activity in a ThemedContext whose overlay supplies the colours
 * the box reads.
 */
package app.material;

import static org.junit.Assert.*;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.LinearLayout;
import com.floorplanner.homedesign.R;
import compat.ButtonTints;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import wrapper.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MaterialCheckBox box() {
        MaterialCheckBox box = new MaterialCheckBox(new ThemedContext(activity, R.style.ThemeOverlay_MaterialColors), null);
        // Turning the option on is what builds the tint from the theme.
        box.setUseMaterialThemeColors(true);
        return box;
    }

    @Test
    public void tintIsBuiltOnceFromTheThemeAndReappliedOnAttach() {
        MaterialCheckBox box = box();
        ColorStateList tint = box.getButtonTintList();
        // Enabled and checked gives the theme's opaque checked colour.
        assertEquals(0xFF1565C0, tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        // colorOnSurface #212121 at 0.54, then at 0.38, over the white surface
        assertEquals(0xFF868686, tint.getColorForState(new int[]{attr.state_enabled}, 0));
        assertEquals(0xFFAAAAAA, tint.getColorForState(new int[]{attr.state_checked}, 0));
        // Turning the option off removes the tint entirely rather than keeping the built list.
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
        box.setUseMaterialThemeColors(true);
        // The tint is cleared while the option is still on, so attaching has to bring it back.
        ButtonTints.setTintList(box, null);
        MaterialCheckBox red = box();
        ButtonTints.setTintList(red, ColorStateList.valueOf(Color.RED));
        LinearLayout content = new LinearLayout(activity);
        content.addView(box);
        content.addView(red);
        activity.setContentView(content);
        // assertSame shows that the earlier list is reused, not rebuilt.
        assertSame(tint, box.getButtonTintList());
        // A tint set by the caller is kept when the box is attached.
        assertEquals(Color.RED, red.getButtonTintList().getDefaultColor());
    }

    @Test
    public void themeWithoutTheColoursIsRefused() {
        // The plain activity theme lacks the overlay's colours, so turning the option on throws.
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        assertThrows(IllegalArgumentException.class, () -> box.setUseMaterialThemeColors(true));
    }
}
