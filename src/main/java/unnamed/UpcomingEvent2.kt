/*
 * Holds an upcoming event's id, title, subtitle, user status, start and end dates and image.
 * toString labels it UpcomingEvent instead of using the class name.
 */
package unnamed

data class UpcomingEvent2(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val currentUserStatus: String?,
    val startDate: String,
    val endDate: String,
    val squareImage: SquareImage?
) {
    override fun toString(): String =
        "UpcomingEvent(id=$id, title=$title, subtitle=$subtitle, currentUserStatus=$currentUserStatus" +
            ", startDate=$startDate, endDate=$endDate, squareImage=$squareImage)"
}
