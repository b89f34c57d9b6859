package app.ui.textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import com.floorplanner.homedesign.R;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import wrapper.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class TextInputAccessibilityDelegateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TextInputLayout layout = new TextInputLayout(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors").build());
    private final EditText edit = new EditText(activity);

    {
        edit.setHint("Name");
        layout.addView(edit);
        activity.setContentView(layout);
    }

    private AccessibilityNodeInfo node() {
        return edit.createAccessibilityNodeInfo();
    }

    @Test
    public void nodeTextIsTypedTextElseHintElsePlaceholder() {
        assertTrue(layout.getContext() instanceof ThemedContext);
        layout.setPlaceholderText("Jane");
        AccessibilityNodeInfo info = node();
        assertEquals("Name", info.getText().toString());
        assertEquals("Name", info.getHintText().toString());
        assertTrue(info.isShowingHintText());
        edit.getOnFocusChangeListener().onFocusChange(edit, true);
        assertEquals("Name, Jane", node().getText().toString());
        edit.setText("Ann");
        info = node();
        assertEquals("Ann", info.getText().toString());
        assertFalse(info.isShowingHintText());
        layout.setHint(null);
        edit.setText("");
        assertEquals("Jane", node().getText().toString());
    }

    @Test
    public void errorAndCounterReachTheNode() {
        layout.setCounterMaxLength(3);
        edit.setText("abc");
        AccessibilityNodeInfo info = node();
        assertEquals(3, info.getMaxTextLength());
        assertNull(info.getError());
        edit.setText("abcd");
        info = node();
        assertEquals(-1, info.getMaxTextLength());
        assertEquals("Character limit exceeded 4 of 3", info.getError().toString());
        layout.setError("Too long");
        assertEquals("Too long", node().getError().toString());
    }

    /** The framework keeps the labelled view's id; this compares it with the view's own. */
    private static void assertLabelFor(View label, AccessibilityNodeInfo info) {
        assertEquals((long) ReflectionHelpers.getField(AccessibilityNodeInfo.obtain(label), "mSourceNodeId"),
                (long) ReflectionHelpers.getField(info, "mLabelForId"));
    }

    @Test
    public void prefixThenHelperTextLabelTheField() {
        assertEquals(AccessibilityNodeInfo.obtain(layout.b.anchorView), node().getTraversalAfter());
        layout.b.setPrefixText("$");
        AccessibilityNodeInfo info = node();
        assertEquals(AccessibilityNodeInfo.obtain(layout.b.labelView), info.getTraversalAfter());
        assertLabelFor(layout.b.labelView, info);
        layout.setHelperText("As on your card");
        assertLabelFor(layout.k.captionView, node());
    }
}
