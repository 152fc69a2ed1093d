/*
 * Aggregates finite double measurements into an exponential histogram: sum, count, min, max and a
 * zero count, plus positive and negative bucket sets that share one scale. recordValue and
 * aggregateThenMaybeReset both hold this object's lock, so recording never interleaves with a
 * snapshot. When a value overflows the bucket range, both sides are downscaled together. A reset
 * puts everything back at the maximum scale.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DistributionRecorder extends MeasurementHandle {
    public double sum;
    public long zeroCount;
    public final int maxBuckets;
    public final int maxScale;
    public final boolean recordMinMax;
    public long count;
    public double min;
    public double max;
    /**
     * Shared scale of both bucket sides; it starts at and resets to maxScale, and recordValue
     * lowers it on overflow.
     */
    public int scale;
    public final MutableExponentialHistogramPointData reusablePoint;
    public final DataReuseMode reuseMode;
    /**
     * Each side stays null until the first value of that sign arrives; a reset clears its counts
     * but keeps the object.
     */
    public DoubleBuckets negativeBuckets;
    public DoubleBuckets positiveBuckets;

    public DistributionRecorder(long startTime, MultiRoleHelper multiRoleHelper, DataReuseMode reuseMode) {
        super(startTime, multiRoleHelper, true);
        this.maxBuckets = 160;
        this.maxScale = 20;
        this.recordMinMax = true;
        this.sum = 0.0d;
        this.zeroCount = 0L;
        // Sentinels so the first finite value replaces both min and max; while count is zero they
        // go out flagged absent.
        this.min = Double.MAX_VALUE;
        this.max = -Double.MAX_VALUE;
        this.count = 0L;
        this.scale = 20;
        // Only REUSABLE_DATA gets a shared point, prefilled with empty attributes, exemplars and
        // scale-0 empty buckets so it is complete before its first refill.
        MutableExponentialHistogramPointData mutableExponentialHistogramPointData = (reuseMode == DataReuseMode.REUSABLE_DATA) ? new MutableExponentialHistogramPointData() : null;
        this.reusablePoint = mutableExponentialHistogramPointData;
        this.reuseMode = reuseMode;
        if (reuseMode == DataReuseMode.REUSABLE_DATA) {
            mutableExponentialHistogramPointData.attributes = ChatUserList.EMPTY;
            mutableExponentialHistogramPointData.positiveBuckets = EmptyBuckets.forScale(0);
            mutableExponentialHistogramPointData.negativeBuckets = EmptyBuckets.forScale(0);
            mutableExponentialHistogramPointData.exemplars = Collections.EMPTY_LIST;
        }
    }

    /**
     * Builds one side's snapshot; a null side has never recorded a value, so it yields empty
     * buckets at the given scale and is not reset.
     */
    public final HistogramBuckets snapshotBuckets(DoubleBuckets buckets, int scale, boolean reset, HistogramBuckets reuse) {
        if (buckets == null) {
            return EmptyBuckets.forScale(scale);
        }
        HistogramBuckets result;
        if (reuse == null) {
            result = new DoubleBuckets(buckets);
        } else {
            MutableBuckets mutableBuckets;
            if (reuse instanceof MutableBuckets) {
                mutableBuckets = (MutableBuckets) reuse;
            } else {
                mutableBuckets = new MutableBuckets();
                mutableBuckets.bucketCounts = new LongList(10);
            }
            result = mutableBuckets;
            LongList longList = mutableBuckets.bucketCounts;
            BucketCounts counts = buckets.counts;
            int size = 0;
            int baseIndex = buckets.counts.baseIndex;
            // A baseIndex of Integer.MIN_VALUE marks empty counts, so the list is cleared rather
            // than filled.
            if (baseIndex == Integer.MIN_VALUE) {
                longList.resize(0);
            } else {
                // The index range is inclusive: startIndex 3 and endIndex 7 give 5 counts, written
                // to list slots 0 to 4.
                int length = (counts.endIndex - counts.startIndex) + 1;
                if (longList.size != length) {
                    longList.resize(length);
                }
                while (size < length) {
                    BucketCounts counts2 = buckets.counts;
                    longList.setLong(size, counts2.get(counts2.startIndex + size));
                    size++;
                }
            }
            int bucketScale = buckets.scale;
            int offset = buckets.getOffset();
            long total = buckets.totalCount;
            mutableBuckets.scale = bucketScale;
            mutableBuckets.offset = offset;
            mutableBuckets.totalCount = total;
            mutableBuckets.bucketCounts = longList;
        }
        // Clearing comes after the snapshot is built, and the indexer is rebuilt because bucket
        // indexes depend on the scale just changed.
        if (reset) {
            // start over at the highest scale
            buckets.totalCount = 0L;
            buckets.scale = this.maxScale;
            buckets.indexer = BucketIndexers.create(buckets.scale);
            buckets.counts.clear();
        }
        return result;
    }

    @Override
    public final ValueSource aggregateThenMaybeReset(long startTime, long time, EventPayload3 eventPayload3, List list, boolean reset) {
        ValueSource result;
        synchronized (this) {
            MutableExponentialHistogramPointData mutableExponentialHistogramPointData = this.reusablePoint;
            if (mutableExponentialHistogramPointData == null) {
                // Builds a new point per call; min and max are flagged present only when count is
                // above zero, so an empty interval sends the sentinels with false flags.
                int scale = this.scale;
                double sum = this.sum;
                long zeros = this.zeroCount;
                boolean minMax = this.recordMinMax;
                boolean hasMin = minMax && this.count > 0;
                double minValue = minMax ? this.min : 0.0d;
                boolean hasMax = minMax && this.count > 0;
                double maxValue = minMax ? this.max : 0.0d;
                HistogramBuckets positive = snapshotBuckets(this.positiveBuckets, scale, reset, null);
                HistogramBuckets negative = snapshotBuckets(this.negativeBuckets, this.scale, reset, null);
                // Zeros are counted once, between the two sides: 4 positive, 2 zero and 3 negative
                // values give a total of 9.
                long nonNegativeCount = positive.getTotalCount() + zeros;
                long totalCount = nonNegativeCount + negative.getTotalCount();
                result = new HistogramPointData(startTime, time, eventPayload3, scale, sum, totalCount, zeros, hasMin, minValue, hasMax, maxValue, positive, negative, list);
            } else {
                // Refills and returns the same shared point on each call, handing it the point's
                // current bucket holders for reuse, so a caller's result is overwritten by the
                // next aggregation.
                int scale2 = this.scale;
                double sum2 = this.sum;
                long zeros2 = this.zeroCount;
                boolean minMax2 = this.recordMinMax;
                mutableExponentialHistogramPointData.set(scale2, sum2, zeros2, minMax2 && this.count > 0, minMax2 ? this.min : 0.0d, minMax2 && this.count > 0, minMax2 ? this.max : 0.0d, snapshotBuckets(this.positiveBuckets, scale2, reset, mutableExponentialHistogramPointData.positiveBuckets), snapshotBuckets(this.negativeBuckets, this.scale, reset, this.reusablePoint.negativeBuckets), startTime, time, eventPayload3, list);
                result = mutableExponentialHistogramPointData;
            }
            // Scalar fields are cleared only after the snapshot has read them; bucket sides were
            // already cleared inside snapshotBuckets.
            if (reset) {
                this.sum = 0.0d;
                this.zeroCount = 0L;
                this.min = Double.MAX_VALUE;
                this.max = -Double.MAX_VALUE;
                this.count = 0L;
                this.scale = this.maxScale;
            }
        }
        return result;
    }

    @Override
    public final synchronized void recordValue(double value) {
        DoubleBuckets buckets;
        // NaN and infinities are dropped entirely and change no field.
        if (Double.isFinite(value)) {
            this.sum += value;
            if (this.recordMinMax) {
                this.min = Math.min(this.min, value);
                this.max = Math.max(this.max, value);
            }
            this.count++;
            // Double.compare orders -0.0 below 0.0, so negative zero goes to the negative side,
            // not to zeroCount.
            int compare = Double.compare(value, 0.0d);
            if (compare == 0) {
                this.zeroCount++;
                return;
            }
            if (compare > 0) {
                if (this.positiveBuckets == null) {
                    this.positiveBuckets = new DoubleBuckets(this.scale, this.maxBuckets, this.reuseMode);
                }
                buckets = this.positiveBuckets;
            } else {
                if (this.negativeBuckets == null) {
                    this.negativeBuckets = new DoubleBuckets(this.scale, this.maxBuckets, this.reuseMode);
                }
                buckets = this.negativeBuckets;
            }
            if (buckets.record(value)) {
                return;
            }
            // the value does not fit: lower the scale of both sides until it does
            long index = buckets.indexer.getIndex(value);
            long minIndex = Math.min(index, buckets.counts.startIndex);
            long maxIndex = Math.max(index, buckets.counts.endIndex);
            int downscaleBy = 0;
            // Each right shift of both index bounds is one scale step down; with a backing
            // capacity of 160, counts spanning 0 to 100 and a new index of 300, the span of 301
            // becomes 0 to 150 after one shift, which fits, so downscaleBy is 1.
            while ((maxIndex - minIndex) + 1 > ((ChannelConfigDao) buckets.counts.backing).capacity()) {
                minIndex >>= 1;
                maxIndex >>= 1;
                downscaleBy++;
            }
            // Both existing sides are downscaled by the same amount so they keep one shared scale,
            // even if only one side overflowed.
            DoubleBuckets positive = this.positiveBuckets;
            if (positive != null) {
                positive.downscale(downscaleBy);
                this.scale = this.positiveBuckets.scale;
            }
            DoubleBuckets negative = this.negativeBuckets;
            if (negative != null) {
                negative.downscale(downscaleBy);
                this.scale = this.negativeBuckets.scale;
            }
            buckets.record(value);
        }
    }

    @Override
    public final void recordLong(long value, EventPayload3 eventPayload3, TraceContext traceContext) {
        // Forwards the long and both extra arguments unchanged to the inherited record.
        record(value, eventPayload3, traceContext);
    }
}
