package unnamed

/**
 * deletePostComment is nullable, so the data can exist without a payload.
 */
internal data class DeletePostCommentData(
  val deletePostComment: DeletePostCommentInput?
) : Data2 {
  // Printed under the operation's generic "Data" name.
  override fun toString(): String = "Data(deletePostComment=$deletePostComment)"
}
