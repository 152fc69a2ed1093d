/*
 * Pairs a reaction type with its count; toString labels it ReactionsTypesCount.
 */
package unnamed

import type.ReactionPost

data class ReactionCount(
    val count: Int,
    val reaction: ReactionPost
) {
    override fun toString(): String = "ReactionsTypesCount(count=$count, reaction=$reaction)"
}
