/*
 * Pairs a ReactionPost with its ReactionNodeUser; toString labels the pair Node.
 */
package unnamed

import type.ReactionPost

data class ReactionNode(
    val reaction: ReactionPost,
    val user: ReactionNodeUser,
) {
    override fun toString(): String = "Node(reaction=$reaction, user=$user)"
}
