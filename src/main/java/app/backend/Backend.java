/*
 * Holds only the configuration a transport backend was created with.
 */
package app.backend;

/** A transport backend, created once per name by BackendCache. */
public final class Backend {
    public final BackendConfig config;

    public Backend(BackendConfig config) {
        this.config = config;
    }
}
