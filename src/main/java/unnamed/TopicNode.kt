/*
 * Pairs a GraphQL __typename with its TopicFragmentGQL, and toString labels the pair as Node.
 */
package unnamed

import fragment.TopicFragmentGQL

data class TopicNode(
  val __typename: String,
  val topicFragmentGQL: TopicFragmentGQL,
) {
  override fun toString(): String = "Node(__typename=$__typename, topicFragmentGQL=$topicFragmentGQL)"
}
