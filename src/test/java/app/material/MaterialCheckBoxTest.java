package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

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
        return new MaterialCheckBox(new ThemedContext(activity, R.style.ThemeOverlay_MaterialColors), null);
    }

    @Test
    public void tintIsBuiltOnceFromTheThemeColours() {
        MaterialCheckBox box = box();
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = box.getButtonTintList();
        assertEquals(0xFF1565C0, tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        // colorOnSurface #212121 at 0.54, then at 0.38, over the white surface
        assertEquals(0xFF868686, tint.getColorForState(new int[]{attr.state_enabled}, 0));
        assertEquals(0xFFAAAAAA, tint.getColorForState(new int[]{attr.state_checked}, 0));
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
        box.setUseMaterialThemeColors(true);
        assertSame(tint, box.getButtonTintList());
    }

    @Test
    public void attachReappliesTheTintOnlyWhereNoneIsSet() {
        MaterialCheckBox cleared = box();
        cleared.setUseMaterialThemeColors(true);
        ButtonTints.setTintList(cleared, null);
        MaterialCheckBox red = box();
        red.setUseMaterialThemeColors(true);
        ButtonTints.setTintList(red, ColorStateList.valueOf(Color.RED));
        LinearLayout content = new LinearLayout(activity);
        content.addView(cleared);
        content.addView(red);
        activity.setContentView(content);
        assertSame(cleared.tintList, cleared.getButtonTintList());
        assertEquals(Color.RED, red.getButtonTintList().getDefaultColor());
    }

    @Test
    public void themeWithoutTheColoursIsRefused() {
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        assertThrows(IllegalArgumentException.class, () -> box.setUseMaterialThemeColors(true));
    }
}
