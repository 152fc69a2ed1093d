package unnamed

/**
 * Holds __typename beside the replies and singleCommentGQL data read for the same object.
 */
data class PostComment(
    val __typename: String,
    val replies: ReplyData,
    val singleCommentGQL: SingleComment,
)
