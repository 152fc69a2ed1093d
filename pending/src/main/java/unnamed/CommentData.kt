/*
 * Holds one comment's text, author, time and parent id. Its reactions and reactionCount are var,
 * so they can be reassigned after the object is built.
 */
package unnamed

data class CommentData(
    val id: String,
    val imageUrl: String,
    val commentText: String,
    val userId: String,
    val userName: String,
    val commentTime: String,
    var reactions: List<ReactionTypeCommentDataItem?>,
    val myReaction: ReactionType?,
    var reactionCount: Int,
    val parentId: String,
    val isDeletable: Boolean,
)
