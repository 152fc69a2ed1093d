/*
 * Holds one shared MetricField named resourceMetrics, created with arguments 1 and 10 at class
 * load.
 */
package unnamed;

public abstract class ResourceMetricsHolder {
    public static final MetricField resourceMetricsHandle = MetricField.create(1, 10, "resourceMetrics");
}
