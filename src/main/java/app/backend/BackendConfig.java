/*
 * Every field is final and set once in the constructor, so a config never changes under the
 * backend that holds it.
 */
package app.backend;

import android.content.Context;

import provider.ValueProvider;

/** What a backend is created with: the context, the two clocks and the backend's name. */
public final class BackendConfig {
    public final Context context;
    public final ValueProvider wallClock;
    public final ValueProvider uptimeClock;
    public final String name;

    public BackendConfig(Context context, ValueProvider wallClock, ValueProvider uptimeClock, String name) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.name = name;
    }
}
