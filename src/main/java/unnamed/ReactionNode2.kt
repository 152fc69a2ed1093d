/*
 * Pairs a ReactionPost with a UserProfile2. equals and hashCode both use exactly these two fields,
 * with the hash computed as 31 times the reaction hash plus the user hash, so equal nodes hash
 * alike.
 */
package unnamed

import type.ReactionPost

internal data class ReactionNode2(
    val reaction: ReactionPost,
    val user: UserProfile2,
) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (
                other is ReactionNode2 &&
                    reaction == other.reaction &&
                    user == other.user
            )
    }

    override fun hashCode() = 31 * reaction.hashCode() + user.hashCode()

    override fun toString(): String = "Node(reaction=$reaction, user=$user)"
}
