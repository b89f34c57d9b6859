/*
 * Tests the accessibility node that TextInputLayout produces for its EditText. It checks the text
 * and hint the node reports as the field goes from empty to focused to filled. It also checks how
 * the counter, errors, helper text and prefix change the node's error, max length, traversal order
 * and label-for target. The layout gets a materialThemeOverlay attribute, the EditText is added
 * with a hint, and the layout is set as content so every node comes from an attached view.
 */
package app.ui.textfield;

import static org.junit.Assert.*;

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
    /**
     * The overlay attribute makes the layout wrap its context, which the first test checks.
     */
    private final TextInputLayout layout = new TextInputLayout(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialColors").build());
    private final EditText edit = new EditText(activity);

    {
        // The hint is set on the EditText before it is added, and the node then reports it as
        // "Name".
        edit.setHint("Name");
        layout.addView(edit);
        activity.setContentView(layout);
    }

    private AccessibilityNodeInfo node() {
        // Each call builds a fresh node, so every check reads the state after the latest change.
        return edit.createAccessibilityNodeInfo();
    }

    @Test
    public void nodeTextIsTypedTextElseHintElsePlaceholder() {
        assertTrue(layout.getContext() instanceof ThemedContext);
        layout.setPlaceholderText("Jane");
        AccessibilityNodeInfo info = node();
        // Empty and unfocused, the node text falls back to the hint and the node is flagged as
        // showing hint text.
        assertEquals("Name", info.getText().toString());
        assertEquals("Name", info.getHintText().toString());
        assertTrue(info.isShowingHintText());
        // The focus listener is called directly with hasFocus true. Focused and empty, the node
        // text joins the hint and the placeholder with a comma.
        edit.getOnFocusChangeListener().onFocusChange(edit, true);
        assertEquals("Name, Jane", node().getText().toString());
        edit.setText("Ann");
        info = node();
        // Typed text replaces both hint and placeholder, and the showing-hint flag turns off.
        assertEquals("Ann", info.getText().toString());
        assertFalse(info.isShowingHintText());
        layout.setHint(null);
        edit.setText("");
        // With no hint and empty text, only the placeholder is left to report.
        assertEquals("Jane", node().getText().toString());
    }

    /** The framework keeps the labelled view's id; this compares it with the view's own. */
    private static void assertLabelFor(View label, AccessibilityNodeInfo info) {
        // Both ids are private long fields, read with ReflectionHelpers and compared as values.
        assertEquals((long) ReflectionHelpers.getField(AccessibilityNodeInfo.obtain(label), "mSourceNodeId"),
                (long) ReflectionHelpers.getField(info, "mLabelForId"));
    }

    @Test
    public void errorCounterAndLabelsReachTheNode() {
        layout.setCounterMaxLength(3);
        edit.setText("abc");
        AccessibilityNodeInfo info = node();
        // At the limit, the node's max length is the counter maximum and there is no error.
        assertEquals(3, info.getMaxTextLength());
        assertNull(info.getError());
        assertEquals(AccessibilityNodeInfo.obtain(layout.b.anchorView), info.getTraversalAfter());
        edit.setText("abcd");
        layout.b.setPrefixText("$");
        info = node();
        // Past the limit, max length becomes -1 and the error gives the count against the limit, 4
        // of 3.
        assertEquals(-1, info.getMaxTextLength());
        assertEquals("Character limit exceeded 4 of 3", info.getError().toString());
        // Once prefix text is set, the node traverses after a different view, and that view also
        // becomes the node's label.
        assertEquals(AccessibilityNodeInfo.obtain(layout.b.labelView), info.getTraversalAfter());
        assertLabelFor(layout.b.labelView, info);
        layout.setError("Too long");
        layout.setHelperText("As on your card");
        info = node();
        // An explicit error replaces the counter's message, and the label target moves again.
        assertEquals("Too long", info.getError().toString());
        assertLabelFor(layout.k.captionView, info);
    }
}
