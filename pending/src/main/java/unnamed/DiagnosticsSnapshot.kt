/*
 * Captures diagnostics tags, counters, histogram accumulators and events, and turns them into a
 * payload with a summary for each histogram.
 */
package unnamed

internal data class DiagnosticsSnapshot(
  val tags: Map<String, String>?,
  val counters: Map<String, Long>?,
  val histograms: Map<String, HistogramAccumulator>?,
  val events: List<String>?,
) {
  /**
   * Each average is sum over count, so sum 9.0 over count 3 gives 3.0; a count of zero gives 0.0
   * rather than dividing by zero.
   */
  fun toSummary(): DiagnosticsPayload {
    return DiagnosticsPayload(
      tags = tags,
      counters = counters,
      histograms = histograms
        ?.mapValues { (_, summary) ->
          HistogramResult(
            min = summary.min,
            max = summary.max,
            avg = if (summary.count > 0) summary.sum / summary.count else 0.0,
            count = summary.count
          )
        },
      events = events,
    )
  }
}
