/*
 * Defines the shared metric field descriptors; each is made by MetricField.of from an index, a
 * second number and the field name.
 */
package unnamed;

public abstract class MetricFieldKeys {
    public static final MetricField attributesKey = MetricField.of(9, 74, "attributes");
    public static final MetricField startTimeUnixNanoKey = MetricField.of(2, 17, "startTimeUnixNano");
    public static final MetricField timeUnixNanoKey = MetricField.of(3, 25, "timeUnixNano");
    public static final MetricField countKey = MetricField.of(4, 33, "count");
    public static final MetricField sumKey = MetricField.of(5, 41, "sum");
    public static final MetricField bucketCountsKey = MetricField.of(6, 50, "bucketCounts");
    public static final MetricField explicitBoundsKey = MetricField.of(7, 58, "explicitBounds");
    public static final MetricField exemplarsKey = MetricField.of(8, 66, "exemplars");
    public static final MetricField minKey;
    public static final MetricField maxKey;

    static {
        MetricField.of(10, 80, "flags");
        minKey = MetricField.of(11, 89, "min");
        maxKey = MetricField.of(12, 97, "max");
    }
}
