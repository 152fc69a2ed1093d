/*
 * Pairs a GraphQL __typename with the EventItemsFragment data read for it.
 */
package unnamed

data class AcceptedEvents(val __typename: String, val eventItemsFragmentGQL: EventItemsFragment)
