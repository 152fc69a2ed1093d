package unnamed

import com.apollographql.apollo3.api.Operation

/**
 * deletePostComment is nullable, so the data can exist without a payload.
 */
internal data class DeletePostCommentData(
  val deletePostComment: DeletePostCommentInput?
) : Operation.Data {
  // Printed under the operation's generic "Data" name.
  override fun toString(): String = "Data(deletePostComment=$deletePostComment)"
}
