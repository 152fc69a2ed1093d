/*
 * Builds a PostModel for a page. It looks up the page's posts locally, wraps them with the page's
 * loading-more and next-page flags, and adds the current user's avatar.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

class NewsfeedPageLambda(
    private val postRepository: PostRepositoryImpl,
    private val variant: Int,
) : suspend (List<*>, PageEntity?) -> PostModel {
    override suspend fun invoke(posts: List<*>, page: PageEntity?): PostModel {
        // Item ids are deduplicated before lookup, and ids with no stored post are dropped. A null
        // page produces an empty list, with both flags false.
        val pageItems = page?.itemIds?.toSet()?.mapNotNull {
            (postRepository.postsLocalDataSource as PostsLocalDataSourceImpl).getPost(it)
        } ?: emptyList()
        val paginationData = EpoxyPaginationData(
            null,
            pageItems.toArrayList(),
            page?.isLoadingMore ?: false,
            page?.hasNextPage ?: false
        )
        val localDataSource = postRepository.postsLocalDataSource as PostsLocalDataSourceImpl
        val currentUserId = getCurrentUserId().toString()
        val pageAuthor = localDataSource.usersDao.getUser(currentUserId)?.avatar
        // Only variant 1 carries the page's pinned-post flag
        val hasPinnedPost = if (variant == 1) page?.hasPinnedPost ?: false else false
        return PostModel(pageAuthor, paginationData, hasPinnedPost)
    }
}
