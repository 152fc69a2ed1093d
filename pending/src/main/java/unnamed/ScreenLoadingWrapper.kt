/*
 * Pairs a DatabaseHelper with a Long trace id as one value.
 */
package unnamed

data class ScreenLoadingWrapper(
  val uiLoadingMetricHandler: DatabaseHelper,
  val uiTraceId: Long,
)
