package unnamed

data class PostCommentData(
    val postComment: PostComment?,
) : u8e {
    /**
     * Prints "Data" rather than the class name.
     */
    override fun toString(): String = "Data(postComment=$postComment)"
}
