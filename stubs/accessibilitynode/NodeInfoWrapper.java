// Stand-in for the AndroidX accessibility node wrapper.
package accessibilitynode;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setText(CharSequence text) {
        nodeInfo.setText(text);
    }

    /** Keeps a boolean property bit in the node's extras, for releases without a setter for it. */
    public void setFlag(int property, boolean value) {
        Bundle extras = nodeInfo.getExtras();
        String key = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";
        int flags = extras.getInt(key, 0) & ~property;
        extras.putInt(key, flags | (value ? property : 0));
    }
}
