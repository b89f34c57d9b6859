/*
 * A feature counts as supported when its name is found in BoundaryCasts.webViewFeatures, which is
 * searched linearly on every call.
 */
package app.callbacks;

import boundary.BoundaryCasts;

import java.util.Arrays;

/** A WebView feature the app may use, by the name the WebView reports it under. */
public enum WebFeatureFlag {
    MESSAGE_ARRAY_BUFFER("WEB_MESSAGE_ARRAY_BUFFER");

    public final String feature;

    WebFeatureFlag(String feature) {
        this.feature = feature;
    }

    public boolean isSupportedByWebView() {
        return Arrays.asList(BoundaryCasts.webViewFeatures).contains(feature);
    }
}
