/*
 * Keeps the boundary object it was constructed with in a final field for app code to reach.
 */
package app.callbacks;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side peer of the WebView object that replies to the page a message came from. */
public final class ReplyProxyPeer {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyPeer(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
