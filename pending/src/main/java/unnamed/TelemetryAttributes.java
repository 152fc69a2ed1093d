/*
 * Calls cca.b on four telemetry keys, discarding the results, and keeps only the
 * telemetry.sdk.version result of cca.a as a constant.
 */
package unnamed;

public abstract class TelemetryAttributes {

    public static final cca telemetrySdkVersion;

    static {
        cca.b("telemetry.distro.name");
        cca.b("telemetry.distro.version");
        cca.b("telemetry.sdk.language");
        cca.b("telemetry.sdk.name");
        telemetrySdkVersion = cca.a(zg0.STRING, "telemetry.sdk.version");
    }
}
