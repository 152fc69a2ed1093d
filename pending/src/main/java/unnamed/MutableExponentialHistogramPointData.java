/*
 * A mutable, reusable exponential histogram data point. The update method overwrites every field
 * in one call and derives the total count, while equals, hashCode and toString cover all fields.
 * Equality accepts any implementation of the point interface, reading the other side through its
 * getters. Call update before equals or hashCode, because both dereference attributes, buckets and
 * exemplars without null checks.
 */
package unnamed;

import java.util.List;

public final class MutableExponentialHistogramPointData implements ExponentialHistogramPoint {
    /**
     * Start of the collection interval, in epoch nanoseconds; epochNanos is its end.
     */
    public long startEpochNanos;
    public long epochNanos;
    public EventPayload3 attributes;
    /**
     * Scale of the exponential bucket layout, stored and compared as given.
     */
    public int scale;
    public double sum;
    /**
     * Number of values recorded in the zero bucket. The update method also adds it into count.
     */
    public long zeroCount;
    /**
     * min and max carry meaning only when their flags are true. Even so, equals and hashCode
     * include the raw values whatever the flags say.
     */
    public boolean hasMin;
    public double min;
    public boolean hasMax;
    public double max;
    public HistogramBuckets positiveBuckets;
    public HistogramBuckets negativeBuckets;
    /**
     * Never taken from a parameter. The update method computes it from the bucket totals and
     * zeroCount.
     */
    public long count;
    public List exemplars;

    @Override
    public double getMin() {
        return this.min;
    }

    @Override
    public double getMax() {
        return this.max;
    }

    @Override
    public long getEpochNanos() {
        return this.epochNanos;
    }

    @Override
    public boolean hasMin() {
        return this.hasMin;
    }

    @Override
    public boolean hasMax() {
        return this.hasMax;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExponentialHistogramPoint) {
            ExponentialHistogramPoint other = (ExponentialHistogramPoint) o;
            // Doubles are compared by bit pattern, as Double.equals does, so NaN equals NaN while
            // 0.0 and -0.0 differ.
            if (this.startEpochNanos == other.getStartEpochNanos() && this.epochNanos == other.getEpochNanos() && this.attributes.equals(other.getAttributes()) && this.scale == other.getScale() && Double.doubleToLongBits(this.sum) == Double.doubleToLongBits(other.getSum()) && this.count == other.getCount() && this.zeroCount == other.getZeroCount() && this.hasMin == other.hasMin() && Double.doubleToLongBits(this.min) == Double.doubleToLongBits(other.getMin()) && this.hasMax == other.hasMax() && Double.doubleToLongBits(this.max) == Double.doubleToLongBits(other.getMax()) && this.positiveBuckets.equals(other.getPositiveBuckets()) && this.negativeBuckets.equals(other.getNegativeBuckets()) && this.exemplars.equals(other.getExemplars())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getStartEpochNanos() {
        return this.startEpochNanos;
    }

    @Override
    public double getSum() {
        return this.sum;
    }

    @Override
    public EventPayload3 getAttributes() {
        return this.attributes;
    }

    @Override
    public long getCount() {
        return this.count;
    }

    @Override
    public int getScale() {
        return this.scale;
    }

    @Override
    public int hashCode() {
        long startEpochNanos = this.startEpochNanos;
        long epochNanos = this.epochNanos;
        // Uses the 1000003-multiplier scheme. Each long is folded to an int by xoring its high and
        // low halves, doubles use their bit patterns, and booleans map to 1231 or 1237 as
        // Boolean.hashCode does. Fields are mixed in the same order equals compares them, so equal
        // points hash alike.
        int hash = ((((((int) (startEpochNanos ^ startEpochNanos >>> 32) ^ 1000003) * 1000003
                ^ (int) (epochNanos ^ epochNanos >>> 32)) * 1000003 ^ this.attributes.hashCode()) * 1000003
                ^ this.scale) * 1000003
                ^ (int) (Double.doubleToLongBits(this.sum) >>> 32 ^ Double.doubleToLongBits(this.sum))) * 1000003;
        long count = this.count;
        long zeroCount = this.zeroCount;
        return ((((((((hash ^ (int) (count ^ count >>> 32)) * 1000003 ^ (int) (zeroCount ^ zeroCount >>> 32)) * 1000003
                ^ (this.hasMin ? 1231 : 1237)) * 1000003
                ^ (int) (Double.doubleToLongBits(this.min) >>> 32 ^ Double.doubleToLongBits(this.min))) * 1000003
                ^ (this.hasMax ? 1231 : 1237)) * 1000003
                ^ (int) (Double.doubleToLongBits(this.max) >>> 32 ^ Double.doubleToLongBits(this.max))) * 1000003
                ^ this.positiveBuckets.hashCode()) * 1000003 ^ this.negativeBuckets.hashCode()) * 1000003
                ^ this.exemplars.hashCode();
    }

    @Override
    public HistogramBuckets getPositiveBuckets() {
        return this.positiveBuckets;
    }

    @Override
    public HistogramBuckets getNegativeBuckets() {
        return this.negativeBuckets;
    }

    @Override
    public long getZeroCount() {
        return this.zeroCount;
    }

    @Override
    public List getExemplars() {
        return this.exemplars;
    }

    public void update(int scale, double sum, long zeroCount, boolean hasMin, double min, boolean hasMax, double max, HistogramBuckets positiveBuckets, HistogramBuckets negativeBuckets, long startEpochNanos, long epochNanos, EventPayload3 attributes, List exemplars) {
        // The count is derived rather than passed in: positive total 5, negative total 2 and
        // zeroCount 1 give 8. Both bucket arguments must therefore be non-null.
        this.count = positiveBuckets.getTotalCount() + negativeBuckets.getTotalCount() + zeroCount;
        this.scale = scale;
        this.sum = sum;
        this.zeroCount = zeroCount;
        this.hasMin = hasMin;
        this.min = min;
        this.hasMax = hasMax;
        this.max = max;
        // The buckets and the exemplar list are stored by reference, so later changes to those
        // objects show up in this point's equality, hash and text.
        this.positiveBuckets = positiveBuckets;
        this.negativeBuckets = negativeBuckets;
        this.startEpochNanos = startEpochNanos;
        this.epochNanos = epochNanos;
        this.attributes = attributes;
        this.exemplars = exemplars;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MutableExponentialHistogramPointData{startEpochNanos=");
        sb.append(this.startEpochNanos);
        sb.append(", epochNanos=");
        sb.append(this.epochNanos);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", zeroCount=");
        sb.append(this.zeroCount);
        sb.append(", hasMin=");
        sb.append(this.hasMin);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", hasMax=");
        sb.append(this.hasMax);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", positiveBuckets=");
        sb.append(this.positiveBuckets);
        sb.append(", negativeBuckets=");
        sb.append(this.negativeBuckets);
        sb.append(", exemplars=");
        return PathShapes.appendList("}", this.exemplars, sb);
    }
}
