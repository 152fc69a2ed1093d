/*
 * Holds a type name, a count and an event items fragment.
 */
package unnamed

data class InvitedEvents(
    val __typename: String,
    val count: Int,
    val eventItemsFragmentGQL: EventItemsFragment
)
