/*
 * Pairs one post reaction with its count.
 */
package unnamed

import type.ReactionPost

data class ReactionsTypesCount(
  val count: Int,
  val reaction: ReactionPost,
)
