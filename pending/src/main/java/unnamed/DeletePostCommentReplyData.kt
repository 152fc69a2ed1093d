/*
 * Holds the result of deleting a post comment reply, which may be null.
 */
package unnamed

public data class DeletePostCommentReplyData(
  val deletePostCommentReply: DeletePostCommentReply?,
) : Data {
  override fun toString(): String = "Data(deletePostCommentReply=$deletePostCommentReply)"
}
