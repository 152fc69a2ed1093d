/*
 * Counts the frames slower than a threshold in a frame-duration histogram and, when there are any,
 * emits an app.jank event with that count, the period and the threshold.
 */
package unnamed

class JankReporter(
    val eventLogger: AnrLogger,
    val jankThresholdSeconds: Double,
) : JankListener {
    override fun reportSlowFrames(activityName: String, period: Double, durationToCountHistogram: Map<Int, Int>) {
        val threshold = jankThresholdSeconds
        // Counts the frames whose duration (in milliseconds) exceeds the threshold (in seconds).
        val jankyFrames = durationToCountHistogram.entries.fold(0L) { total, (durationMs, frameCount) ->
            if (durationMs.toDouble() / 1000.0 > threshold) {
                total + frameCount.toLong()
            } else {
                total
            }
        }

        // For example, with a 0.05 threshold, {16: 100, 70: 3, 120: 1} counts 4 frames. A 50 ms
        // frame is not counted because the comparison is strict, and a zero count emits nothing.
        if (jankyFrames > 0L) {
            eventLogger.logger()
                .eventBuilder("app.jank")
                .setAttributes(
                    AttributesBuilder().apply {
                        put(JankMetricKeys.FRAME_COUNT_KEY, jankyFrames)
                        put(JankMetricKeys.PERIOD_KEY, period)
                        put(JankMetricKeys.THRESHOLD_KEY, jankThresholdSeconds)
                    }.build(),
                )
                .emit()
        }
    }
}
