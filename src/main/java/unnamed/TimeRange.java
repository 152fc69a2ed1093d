/*
 * A mutable pair of long times; both are zero until a caller assigns them.
 */
package unnamed;

public final class TimeRange {
    public long startTime;

    public long endTime;
}
