/*
 * List item that wraps one event model and gives it a fixed toString label.
 */
package unnamed

data class EventItem2(
    val event: EventItemModel
) : ListItem4() {
    override fun toString(): String = "EventItem(event=$event)"
}
