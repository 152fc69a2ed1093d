/*
 * Pairs a GraphQL __typename with its network details fragment.
 */
package unnamed

import fragment.NetworkDetailsFragmentGQL

data class Network4(
    val __typename: String,
    val networkDetailsFragmentGQL: NetworkDetailsFragmentGQL
)
