/*
 * Read once at class load: true only when the metrics debug property parses as "true", case
 * ignored.
 */
package unnamed;

public abstract class MetricsDebugFlags {
    public static final boolean debugEnabled = Boolean.parseBoolean(DisplayUtils.readProperty("otel.experimental.sdk.metrics.debug", "false"));
}
