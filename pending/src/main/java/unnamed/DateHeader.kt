/*
 * Holds a list item's start date and an optional end date as strings.
 */
package unnamed

data class DateHeader(
    val startDate: String,
    val endDate: String?
) : ListItem2()
