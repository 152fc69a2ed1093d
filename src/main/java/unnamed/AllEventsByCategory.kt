/*
 * Pairs a GraphQL __typename string with an EventItemsFragment value.
 */
package unnamed

data class AllEventsByCategory(
  val __typename: String,
  val eventItemsFragmentGQL: EventItemsFragment
)
