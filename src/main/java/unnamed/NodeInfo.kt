/*
 * Pairs a GraphQL type name with a required network-details topic fragment, printed under the
 * label "Node".
 */
package unnamed

import fragment.NetworkDetailsTopicFragmentGQL

data class NodeInfo(
	val __typename: String,
	val networkDetailsTopicFragmentGQL: NetworkDetailsTopicFragmentGQL
) {
	override fun toString(): String =
		"Node(__typename=${__typename}, networkDetailsTopicFragmentGQL=${networkDetailsTopicFragmentGQL})"
}
