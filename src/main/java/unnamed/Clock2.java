/*
 * Records nanoTime and the wall-clock time once at construction. The getters only convert these
 * two fixed readings and never read the clock again.
 */
package unnamed;

public class Clock2 {
    public final long nanoTime;
    public final long wallClockMillis;

    public Clock2() {
        this.nanoTime = System.nanoTime();
        this.wallClockMillis = System.currentTimeMillis();
    }

    /**
     * Integer division truncates. For example, 1999 ns gives 1 µs.
     */
    public long elapsedMicros() {
        return this.nanoTime / 1000;
    }

    public long elapsedNanos() {
        return this.nanoTime;
    }

    /**
     * Converts milliseconds to microseconds. For example, 5 ms gives 5000.
     */
    public long wallClockMicros() {
        return this.wallClockMillis * 1000;
    }
}
