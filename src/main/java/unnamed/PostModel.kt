/*
 * Groups post pagination data with the user's optional avatar and pinned-post flag.
 */
package unnamed

data class PostModel(
    val currentUserAvatar: String?,
    val post: EpoxyPaginationData,
    val hasPinnedPost: Boolean,
) {

}
