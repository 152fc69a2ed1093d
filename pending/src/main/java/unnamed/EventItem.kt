/*
 * ListItem subtype that wraps a single event model, compared by value.
 */
package unnamed

data class EventItem(
    val event: EventItemModel
) : ListItem()
