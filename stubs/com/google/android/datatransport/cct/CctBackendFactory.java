// Stand-in for the transport's CCT backend factory: makes a backend that sends nothing.
package com.google.android.datatransport.cct;

import app.backend.Backend;
import app.backend.BackendConfig;

public final class CctBackendFactory {
    public Backend create(BackendConfig config) {
        return new Backend(config);
    }
}
