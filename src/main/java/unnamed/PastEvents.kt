/*
 * Holds a typename, a count and an event items fragment.
 */
package unnamed

data class PastEvents(
    val __typename: String,
    val count: Int,
    val eventItemsFragmentGQL: EventItemsFragment
)
