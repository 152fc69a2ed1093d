/*
 * Data class that pairs a GraphQL __typename with its event items fragment; equality and copy
 * cover both fields.
 */
package unnamed

data class EventsByNetworkId(val __typename: String, val eventItemsFragmentGQL: EventItemsFragment)
