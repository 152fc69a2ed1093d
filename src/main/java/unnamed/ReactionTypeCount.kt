/*
 * Holds a reaction and its count, with toString labelled ReactionsTypesCount.
 */
package unnamed

import type.ReactionPost

data class ReactionTypeCount(val count: Int, val reaction: ReactionPost) {
    override fun toString(): String {
        return "ReactionsTypesCount(count=$count, reaction=$reaction)"
    }
}
