/*
 * Data class pairing an amount with an events list type.
 */
package unnamed

data class EventSectionModel(
    val amount: Int,
    val type: EventsListType
)
