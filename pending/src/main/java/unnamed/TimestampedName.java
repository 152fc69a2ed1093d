/*
 * Pairs a name with the storage clock's elapsed-realtime reading, taken once at construction.
 */
package unnamed;

public final class TimestampedName {
    public final long elapsedRealtimeMs;
    public final String name;

    public TimestampedName(AnalyticsStorage storage, String name) {
        this.name = name;
        this.elapsedRealtimeMs = storage.getClock().elapsedRealtime();
    }
}
