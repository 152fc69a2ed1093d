/*
 * Holds one feed page: an optional pinned count, nullable edges and paging info.
 */
package unnamed

data class FeedFragmentGQL(
    val pinnedPostsCount: Int?,
    val edges: List<Edge2?>?,
    val pageInfo: FeedPageInfo
)
