package unnamed

import fragment.PostCommentGQL

data class PostCommentNode(
    val __typename: String,
    val postCommentGQL: PostCommentGQL,
) {
    /**
     * Printed under the short name Node.
     */
    override fun toString(): String = "Node(__typename=$__typename, postCommentGQL=$postCommentGQL)"
}
