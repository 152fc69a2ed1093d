/*
 * Pairs a reaction with its count; toString names it ReactionsTypesCount.
 */
package unnamed

import type.ReactionPost

data class ReactionsTypesCount2(
  val count: Int,
  val reaction: ReactionPost
) {
  override fun toString(): String = "ReactionsTypesCount(count=$count, reaction=$reaction)"
}
