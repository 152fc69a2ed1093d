/*
 * A TimeRange holding a start time and an optional info timestamp, printed with the label
 * "Invalid".
 */
package unnamed

data class InvalidTime(
    private val startTime: Long,
    private val infoTimeStamp: Long?
) : TimeRange {

    override fun getStartTime() = startTime

    override fun getInfoTimeStamp() = infoTimeStamp

    override fun toString() = "Invalid(startTime=$startTime, infoTimeStamp=$infoTimeStamp)"
}
