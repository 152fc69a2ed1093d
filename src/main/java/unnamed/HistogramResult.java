/*
 * Holds an immutable histogram summary of count, min, max and average, with equals, hashCode and
 * toString based on those values.
 */
package unnamed;

public final class HistogramResult {
    public final double avg;
    public final long count;
    public final double max;
    public final double min;

    /**
     * The parameters come in the order min, max, avg, count, which differs from the order toString
     * prints them.
     */
    public HistogramResult(double min, double max, double avg, long count) {
        this.count = count;
        this.min = min;
        this.max = max;
        this.avg = avg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HistogramResult) {
            HistogramResult histogramResult = (HistogramResult) obj;
            if (this.count != histogramResult.count) {
                return false;
            } else if (Double.compare(this.min, histogramResult.min) != 0) {
                return false;
            } else {
                return Double.compare(this.max, histogramResult.max) != 0 ? false : Double.compare(this.avg, histogramResult.avg) == 0;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the order count, min, max, avg, multiplying by 31 between steps;
        // these are the same four fields equals compares.
        int hashCode = Long.hashCode(this.count) * 31;
        int hashCode2 = (hashCode + Double.hashCode(this.min)) * 31;
        int hashCode3 = (hashCode2 + Double.hashCode(this.max)) * 31;
        return hashCode3 + Double.hashCode(this.avg);
    }

    @Override
    public final String toString() {
        long count = this.count;
        // Prints count first, then min, max and avg.
        StringBuilder sb = new StringBuilder("HistogramResult(count=");
        sb.append(count);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", avg=");
        sb.append(this.avg);
        sb.append(')');
        return sb.toString();
    }
}
