/*
 * Pairs an integer resource id with a string key.
 */
package unnamed

data class ReportData(
   val resourceId: Int,
   val key: String,
)
