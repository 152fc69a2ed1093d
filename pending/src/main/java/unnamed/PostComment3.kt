/*
 * Pairs a comment's __typename with its replies and SingleComment fragment data.
 */
package unnamed

data class PostComment3(
    val __typename: String,
    val replies: ReplyData,
    val singleCommentGQL: SingleComment,
)
