package unnamed

data class PostData2(val post: CommentsCountData?) : Data2 {
    /**
     * Output names the type Data rather than PostData2.
     */
    override fun toString(): String = "Data(post=$post)"
}
