/*
 * Holds a GraphQL typename, an event count and an event-items fragment.
 */
package unnamed

data class MyEvents(
    val __typename: String,
    val count: Int,
    val eventItemsFragmentGQL: EventItemsFragment,
)
