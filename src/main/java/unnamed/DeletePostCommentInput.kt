/*
 * Wraps the id of a comment to delete, and toString prints a shorter label.
 */
package unnamed

data class DeletePostCommentInput(val id: String) {
    override fun toString(): String = "DeletePostComment(id=$id)"
}
