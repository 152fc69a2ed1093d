/*
 * List item holding a start date string and an optional end date string.
 */
package unnamed

data class DateHeader(val startDate: String, val endDate: String?) : ListItem4()
