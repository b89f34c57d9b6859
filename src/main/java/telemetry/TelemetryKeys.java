/*
 * Shared constants for two named telemetry keys, plus an array listing both in declaration order.
 */
package telemetry;

import common.TelemetryKey;

public abstract class TelemetryKeys {

    public static final TelemetryKey clientTelemetry = new TelemetryKey("CLIENT_TELEMETRY");
    public static final TelemetryKey clientNotificationTelemetry = new TelemetryKey("CLIENT_NOTIFICATION_TELEMETRY");
    /**
     * The array is declared after both keys, so they are already built when it is filled;
     * declaring it above them would store nulls.
     */
    public static final TelemetryKey[] allTelemetry = new TelemetryKey[]{
            clientTelemetry,
            clientNotificationTelemetry
    };
}
