/*
 * Pairs a response type name with its parsed feed fragment data.
 */
package unnamed

import fragment.FeedFragmentGQL

data class Feed(
  val __typename: String,
  val feedFragmentGQL: FeedFragmentGQL,
)
