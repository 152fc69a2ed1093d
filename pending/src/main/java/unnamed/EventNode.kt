/*
 * Holds one event's id, texts, user status, date strings and optional square image; toString
 * labels it Node, not EventNode.
 */
package unnamed

data class EventNode(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val currentUserStatus: String?,
    val startDate: String,
    val endDate: String,
    val squareImage: EventImage?
) {
    override fun toString(): String =
        "Node(id=$id, title=$title, subtitle=$subtitle, currentUserStatus=$currentUserStatus, startDate=$startDate" +
            ", endDate=$endDate, squareImage=$squareImage)"
}
