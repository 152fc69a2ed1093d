/*
 * Two metric field descriptors, quantile and value, created once at class load.
 */
package unnamed;

public abstract class ValueKeys {
    public static final MetricField quantileKey = MetricField.create(1, 9, "quantile");
    public static final MetricField valueKey = MetricField.create(2, 17, "value");
}
