/*
 * Pairs a list of items with a start time and an end time.
 */
package unnamed

internal class TimedInfoList<T>(
    val infoList: List<T>,
    val startTime: Long,
    val endTime: Long,
)
