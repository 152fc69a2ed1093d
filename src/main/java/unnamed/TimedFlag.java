/*
 * Immutable pair of an enabled flag and a long timestamp, both set once by the constructor.
 */
package unnamed;

public final class TimedFlag {
    public final boolean enabled;
    public final long timestamp;

    public TimedFlag(boolean enabled, long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
