/*
 * Wraps a CommentData so it can appear as a CommentListItem.
 */
package unnamed

data class CommentWrapper(val comment: CommentData) : CommentListItem {
    override fun toString(): String = "Comment(comment=$comment)"
}
