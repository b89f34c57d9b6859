// Stand-in for the AndroidX accessibility delegate: the framework delegate it hands calls to.
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibilitynode.NodeInfoWrapper;

public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    /** The delegate a view is given; it hands the framework's calls to this wrapper. */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        // Only these two calls reach the wrapper in this stub; the AndroidX bridge also forwards
        // actions, event dispatch and more.
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            onInitializeNodeInfo(host, new NodeInfoWrapper(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            onAccessibilityEvent(host, event);
        }
    };

    public void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void onAccessibilityEvent(View host, AccessibilityEvent event) {
        originalDelegate.onPopulateAccessibilityEvent(host, event);
    }
}
