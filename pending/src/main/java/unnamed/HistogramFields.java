/*
 * Field descriptors named offset and bucketCounts, each with its two numeric constants.
 */
package unnamed;

public abstract class HistogramFields {
    public static final MetricField OFFSET_FIELD = MetricField.of(1, 8, "offset");
    public static final MetricField BUCKET_COUNTS_FIELD = MetricField.of(2, 18, "bucketCounts");
}
