/*
 * Holds one comment's id, time, text, reactions, mentions and user as plain values that are
 * compared by value.
 */
package unnamed

data class SingleCommentGQL(
    val id: String,
    val insertedAt: String,
    val text: String,
    val myReaction: ReactionType?,
    val reactionsCount: Int,
    val mentions: ArrayList<*>,
    val reactionsTypesCounts: ArrayList<*>,
    val user: UserFragment
)
