/*
 * Holds one page of post comments: optional edges plus page info.
 */
package unnamed

data class PostCommentsData(
        val edges: List<CommentEdge>?,
        val pageInfo: PostCommentsPageInfo
) {
    override fun toString(): String = "PostCommentsGQL(edges=$edges, pageInfo=$pageInfo)"
}
