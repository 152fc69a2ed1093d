/*
 * Carries a __typename string and two nullable fragments, OnPostComment and OnPostCommentReply.
 */
package unnamed

data class UnlikePostsComment(
  val __typename: String,
  val onPostComment: OnPostComment?,
  val onPostCommentReply: OnPostCommentReply?,
)
