/*
 * Data holder pairing a __typename string with two nullable fields, onPostComment and
 * onPostCommentReply.
 */
package unnamed

data class LikePostsComment(
    val __typename: String,
    val onPostComment: OnPostComment2?,
    val onPostCommentReply: OnPostCommentReply2?
)
