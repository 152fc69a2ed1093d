/*
 * Pairs a GraphQL __typename with its EventInviteNetworkFragment data.
 */
package unnamed

data class Node(
    val __typename: String,
    val eventInviteNetworkFragmentGQL: EventInviteNetworkFragment
)
