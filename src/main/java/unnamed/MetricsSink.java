/*
 * Sink for recorded events and timings, each carrying a name and several long values.
 */
package unnamed;

public interface MetricsSink {
    public void recordEvent(String name, long first, int type, Object value, long second, long third);

    public void recordTiming(long first, long second, long third, String name);
}
