/*
 * Forwards each jank report to the histogram callback, then to the wrapped delegate reporter.
 */
package unnamed

class ActivityHistogramReporter(
        private val histogramCallback: RateLessonReference,
        private val delegate: JankReporter
) : JankListener {
    override fun report(activityName: String, jankCount: Double, durationToCountHistogram: Map<String, Int>) {
        // The callback takes the histogram first and the activity name last.
        histogramCallback.invoke(durationToCountHistogram, jankCount, activityName)
        delegate.report(activityName, jankCount, durationToCountHistogram)
    }
}
