package unnamed

data class PostCommentData2(
    val postComment: PostComment2?
) : Data2 {
    /**
     * The text uses "Data" instead of the class name.
     */
    override fun toString(): String = "Data(postComment=$postComment)"
}
