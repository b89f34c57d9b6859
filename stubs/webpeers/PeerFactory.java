// Stand-in for the WebView peer factory: builds the app-side peer of a WebView object.
package webpeers;

import app.callbacks.ReplyProxyPeer;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Kind 1 builds the reply proxy peer. */
public final class PeerFactory implements Callable<Object> {
    public final int kind;
    public final Object boundary;

    public PeerFactory(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer((JsReplyProxyBoundaryInterface) boundary);
    }
}
