/*
 * Measures the time between successive calls and returns it, in microseconds, only when it exceeds
 * a threshold.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class MicrosDeltaTracker {
    public long lastNanos;

    public MicrosDeltaTracker() {
        this.lastNanos = -1L;
    }

    public Long elapsedIfExceeds(float thresholdMicros, long nowNanos) {
        Long elapsedMicros = Long.valueOf(TimeUnit.NANOSECONDS.toMicros(nowNanos - this.lastNanos));
        long previousNanos = this.lastNanos;
        // There is no earlier call while lastNanos is -1 or 0, so nothing is reported. For
        // example, calls at 1,000,000 ns and then 3,500,000 ns give 2,500 µs, which is returned
        // only if the threshold is below 2,500.
        if (previousNanos <= 0) {
            elapsedMicros = null;
        }
        Long result = (elapsedMicros == null || ((float) elapsedMicros.longValue()) <= thresholdMicros) ? null : elapsedMicros;
        // The timestamp is updated whether or not a value is returned, so each call measures from
        // the one just before it.
        this.lastNanos = nowNanos;
        return result;
    }

    /**
     * Leaves lastNanos at 0, which the check above also treats as no previous call.
     */
    public MicrosDeltaTracker(int i) {
    }
}
