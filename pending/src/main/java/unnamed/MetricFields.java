/*
 * Static set of MetricField descriptors, each built from a field number, a second number and a
 * name, and created once at class load.
 */
package unnamed;

public abstract class MetricFields
{

    public static final MetricField DESCRIPTION;
    public static final MetricField SUM;
    public static final MetricField HISTOGRAM;
    public static final MetricField EXPONENTIAL_HISTOGRAM;
    public static final MetricField GAUGE;
    public static final MetricField SUMMARY;
    public static final MetricField NAME;
    public static final MetricField UNIT;

    static
    {
        // The second number is always the field number times 8 plus 2; for example, 1 gives 10 and
        // 10 gives 82.
        NAME = MetricField.of(1, 10, "name");
        DESCRIPTION = MetricField.of(2, 18, "description");
        UNIT = MetricField.of(3, 26, "unit");
        MetricField.of(12, 98, "metadata");
        GAUGE = MetricField.of(5, 42, "gauge");
        SUM = MetricField.of(7, 58, "sum");
        HISTOGRAM = MetricField.of(9, 74, "histogram");
        EXPONENTIAL_HISTOGRAM = MetricField.of(10, 82, "exponentialHistogram");
        SUMMARY = MetricField.of(11, 90, "summary");
    }
}
