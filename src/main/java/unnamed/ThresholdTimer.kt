package unnamed

/**
 * The default interval is 60 * 1000 = 60,000 ms.
 */
class ThresholdTimer(
    val intervalMillis: Long = 60 * 1000L,
    val timeSource: () -> Long = CurrentTimeMillisReference.CURRENT_TIME
) {

    var accumulatedMillis: Long = 0L
    var running = false
    var startMark: Long = 0L

    /**
     * Returns true if the total accumulated measured duration exceeds or equals the interval.
     * Includes the currently running session’s duration.
     */
    fun hasReachedInterval(): Boolean =
        accumulatedMillis + (if (running) timeSource.invoke() - startMark else 0L) >= intervalMillis

    /**
     * Pauses the current session, adding its duration to the accumulated total.
     */
    fun pause() {
        // Pausing while already paused does nothing, so no duration is counted twice.
        if (!running) return
        // For example, starting at mark 1,000 and pausing at 4,500 adds 3,500 ms to the total.
        accumulatedMillis += timeSource.invoke() - startMark
        running = false
    }
}
