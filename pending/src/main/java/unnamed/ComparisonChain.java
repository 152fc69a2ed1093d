/*
 * A comparison chain in which each compare method returns the chain to continue with, and result()
 * gives the final ordering value.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    /**
     * ACTIVE is the chain that still compares. LESS and GREATER are inactive chains built with -1
     * and 1.
     */
    public static final ActiveComparisonChain ACTIVE = new ActiveComparisonChain();
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);

    public abstract ComparisonChain compareInt(int i, int i2);

    public abstract ComparisonChain compareLong(long j, long j2);

    public abstract ComparisonChain compare(ComparableValue left, ComparableValue right);

    public abstract ComparisonChain compare(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonChain compareBoolean(boolean z, boolean z2);

    public abstract ComparisonChain compareBooleanReversed(boolean z, boolean z2);

    public abstract int result();
}
