package unnamed;

import java.io.Serializable;

/**
 * Abstract bound of a range, ordered against other bounds. LowestBound sorts below every other
 * bound and HighestBound above it; otherwise bounds are ordered by their endpoints. When endpoints
 * tie, an UpperValueBound sorts after any bound that is not one.
 */
public abstract class RangeBound
implements Comparable,
Serializable {
    public final Comparable endpoint;

    public RangeBound(Comparable comparable) {
        this.endpoint = comparable;
    }

    /**
     * The sentinels are checked by identity before the endpoint is read, since they may carry no
     * comparable endpoint.
     */
    public int compareBounds(RangeBound rangeBound) {
        if (rangeBound == LowestBound.INSTANCE) {
            return 1;
        }
        if (rangeBound == HighestBound.INSTANCE) {
            return -1;
        }
        NaturalComparator ordering = NaturalComparator.INSTANCE;
        int n = this.endpoint.compareTo(rangeBound.endpoint);
        if (n != 0) {
            return n;
        }
        // Example: both bounds have endpoint 5, this is an UpperValueBound and the other is not;
        // Boolean.compare(true, false) gives 1, so this bound sorts after the other.
        return Boolean.compare(this instanceof UpperValueBound, rangeBound instanceof UpperValueBound);
    }

    @Override
    public int compareTo(Object object) {
        return this.compareBounds((RangeBound)object);
    }

    public Comparable getEndpoint() {
        return this.endpoint;
    }

    /**
     * Two bounds are equal exactly when compareBounds returns 0. Endpoints that cannot be compared
     * throw ClassCastException, which is caught and yields false.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof RangeBound) {
            RangeBound rangeBound = (RangeBound)object;
            try {
                int n = this.compareBounds(rangeBound);
                if (n == 0) {
                    return true;
                }
            }
            catch (ClassCastException classCastException) {
            }
        }
        return false;
    }

    public abstract void appendLowerBound(StringBuilder builder);

    public abstract void appendUpperBound(StringBuilder builder);

    @Override
    public abstract int hashCode();

    public abstract boolean isLessThan(Comparable value);
}
