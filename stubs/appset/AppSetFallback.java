// Stand-in for the app set ID client that retries on the on-device client.
package appset;

import widgets.Editor;

public final class AppSetFallback {
    public final Editor client;

    public AppSetFallback(Editor client) {
        this.client = client;
    }
}
