// Stand-in for a telemetry key: a named telemetry stream.
package common;

public final class TelemetryKey {
    public final String name;

    public TelemetryKey(String name) {
        this.name = name;
    }
}
