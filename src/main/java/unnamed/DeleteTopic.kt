/*
 * A GraphQL result holding the type name and the network-details topic fragment.
 */
package unnamed

import fragment.NetworkDetailsTopicFragmentGQL

data class DeleteTopic(
    val __typename: String,
    val networkDetailsTopicFragmentGQL: NetworkDetailsTopicFragmentGQL,
)
