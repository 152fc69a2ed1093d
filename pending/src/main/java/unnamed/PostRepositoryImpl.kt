/*
 * Fetches post feeds for a network, a topic or the news feed from the remote client and stores
 * them in the local cache. Each feed gets a page record holding the cursor, a next-page flag and
 * the ordered post ids. First-load methods write a page with only the fetched ids. Load-more
 * methods flag the page as loading, read its saved cursor and put the new ids in front of the
 * saved ones. Reacting to a post and removing a reaction change the cached counts at once, then
 * write the earlier counts back if the remote call returns an ApiError. Every method casts its
 * data sources to their concrete implementations to reach the client, the DAOs and the save
 * methods.
 */
package unnamed

import com.obdavex.mva.data.network.NetworkException
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Page records are keyed by string: network_posts_pagination plus the network id,
 * network_topic_posts_pagination plus the topic id, and the fixed news_post_pagination. The
 * first-load and load-more method of each feed must build the same key.
 */
class PostRepositoryImpl(
    private val createPostRepository: PostRepository,
    private val postsLocalDataSource: PostsLocalDataSource,
    private val postRemoteDataSource: PostRemoteDataSource,
    private val profileRefresherService: NetworkSyncRepository
) : ListingType {

    /**
     * Sends the delete mutation first, then removes the cached news post with the same id, and
     * returns the mutation's data unchanged.
     */
    override suspend fun deletePost(postId: String): DeletePostResponse {
        val response = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .mutate(DeletePostMutation(postId), null)
            .requireData()
        (postsLocalDataSource as PostsLocalDataSourceImpl).postDao.deleteNewsPost(postId)
        return response
    }

    /**
     * Loads the first page by passing a null cursor. The saved page record holds only this page's
     * ids, so ids merged in by earlier load-more calls are not carried over.
     */
    override suspend fun loadNetworkPosts(networkId: String, sortType: String) {
        val result = (postRemoteDataSource as PostRemoteDataSourceImpl)
            .loadNetworkPosts(null, networkId, sortType)
            .requireData()

        // Feed entries whose asPost is null are dropped by mapNotNull. The !! operators require
        // the items list, each item and its data to be present.
        val collectedPosts = result.network.feed.items!!.mapNotNull { item ->
            item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) }
        }

        val collectedPostIds = collectedPosts.map { it.id }
        // The endCursor and hasNextPage stored from here are what loadMoreNetworkPosts reads back
        // to request the following page.
        val nextPage = result.network.feed.pageInfo.pageInfo

        val nextSavedPagination = PageEntity(
            id = "network_posts_pagination$networkId",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            itemIds = collectedPostIds,
        )

        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.savePage(nextSavedPagination)
        localDataSource.savePosts(collectedPosts)
    }

    /**
     * Follows the same steps as loadNetworkPosts for a topic, and also stores whether the topic
     * has a pinned post.
     */
    override suspend fun loadTopicPosts(topicId: String, sortType: String) {
        // If the response has no topic, the method returns before anything is written to the
        // cache.
        val topic = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .query(
                TopicPostsQuery(
                    optionalOf(null),
                    optionalOf(PostSortType.safeValueOf(sortType)),
                    topicId,
                )
            )
            .requireData()
            .topic
            ?: return

        val collectedPosts = topic.details.feed.items!!.mapNotNull { item ->
            item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) }
        }

        val collectedPostIds = collectedPosts.map {
            it.id
        }

        val nextPage = topic.details.feed.pageInfo.pageInfo
        val nextSavedPagination = PageEntity(
            id = "network_topic_posts_pagination$topicId",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            hasPinnedPost = topic.hasPinnedPost,
            itemIds = collectedPostIds,
        )

        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.savePage(nextSavedPagination)
        localDataSource.savePosts(collectedPosts)
    }

    /**
     * First page of the news feed: the first optional argument is null here, while
     * loadMoreNewsPosts fills it with the saved cursor.
     */
    override suspend fun loadNewsPosts(sortType: String) {
        val result = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .query(
                NewsPostsQuery(
                    optionalOf(null),
                    optionalOf(PostSortType.safeValueOf(sortType)),
                )
            )
            .requireData()

        val collectedPosts = result.news.feed.items!!.mapNotNull { item ->
            item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) }
        }

        val collectedPostIds = collectedPosts.map { it.id }
        val nextPage = result.news.feed.pageInfo.pageInfo
        val notificationsPagination = PageEntity(
            id = "news_post_pagination",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            itemIds = collectedPostIds,
        )

        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.savePage(notificationsPagination)
        localDataSource.savePosts(collectedPosts)
    }

    /**
     * Sets the page's loading flag before the request. The record saved at the end clears it again
     * through isNextPageLoading = false.
     */
    override suspend fun loadMoreNetworkPosts(networkId: String, sortType: String) {
        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                "network_posts_pagination$networkId",
                true
            )
        )

        // A missing record gives a null cursor, which requests the first page again; the saved ids
        // then default to an empty list.
        val savedPagination = localDataSource.pagesDao.getPage("network_posts_pagination$networkId")

        val result = (postRemoteDataSource as PostRemoteDataSourceImpl)
            .loadNetworkPosts(savedPagination?.endCursor, networkId, sortType)
            .requireData()

        val collectedPosts = result.network.feed.items!!
            .mapNotNull { item -> item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) } }

        val collectedPostIds = collectedPosts.map { it.id }
        val nextPage = result.network.feed.pageInfo.pageInfo

        // New ids come first, then the saved ones, and distinct keeps the first occurrence. For
        // example, new [c, d] with saved [a, b, c] gives [c, d, a, b].
        val nextSavedPagination = PageEntity(
            id = "network_posts_pagination$networkId",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            isNextPageLoading = false,
            itemIds = collectedPostIds
                .plus(savedPagination?.itemIds ?: emptyList())
                .distinct(),
        )

        localDataSource.savePage(nextSavedPagination)
        localDataSource.savePosts(collectedPosts)
    }

    override suspend fun loadMoreTopicPosts(topicId: String, sortType: String) {
        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.updateLoadingMore(
            PageLoadingMoreUpdate("network_topic_posts_pagination$topicId", true)
        )

        val currentPagination = localDataSource.pagesDao.getPage("network_topic_posts_pagination$topicId")

        val rootTopic = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .query(
                TopicPostsQuery(
                    optionalOf(currentPagination?.endCursor),
                    optionalOf(PostSortType.safeValueOf(sortType)),
                    topicId,
                )
            )
            .requireData()
            .topic
            ?: return

        val postEntities = rootTopic.details.feed.items!!.mapNotNull { item ->
            item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) }
        }

        val allPostIdsForTopic = postEntities.map {
            it.id
        }

        val nextPage = rootTopic.details.feed.pageInfo.pageInfo
        // The pinned flag is taken from each newly loaded page rather than kept from the saved
        // record.
        val hasPinned = rootTopic.hasPinnedPost

        val updatedPage = PageEntity(
            id = "network_topic_posts_pagination$topicId",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            isNextPageLoading = false,
            hasPinnedPost = hasPinned,
            itemIds = allPostIdsForTopic
                .plus(currentPagination?.itemIds ?: emptyList())
                .distinct(),
        )

        localDataSource.savePage(updatedPage)
        localDataSource.savePosts(postEntities)
    }

    override suspend fun loadMoreNewsPosts(sortType: String) {
        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        localDataSource.updateLoadingMore(
            PageLoadingMoreUpdate("news_post_pagination", true)
        )

        // currentPagination supplies the ids to merge; the cursor is read through a second getPage
        // call for the same key.
        val currentPagination = localDataSource.pagesDao.getPage("news_post_pagination")
        val endCursor = localDataSource.pagesDao.getPage("news_post_pagination")?.endCursor

        val result = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .query(
                NewsPostsQuery(
                    optionalOf(endCursor),
                    optionalOf(PostSortType.safeValueOf(sortType)),
                )
            )
            .requireData()

        val collectedPosts = result.news.feed.items!!.mapNotNull { item ->
            item!!.data!!.asPost?.let { PostMapper.toPostEntity(it.postFragment) }
        }

        val collectedPostIds = collectedPosts.map { it.id }
        val nextPage = result.news.feed.pageInfo.pageInfo

        val nextSavedPagination = PageEntity(
            id = "news_post_pagination",
            endCursor = nextPage.endCursor,
            hasNextPage = nextPage.hasNextPage,
            isNextPageLoading = false,
            itemIds = collectedPostIds
                .plus(currentPagination?.itemIds ?: emptyList())
                .distinct(),
        )

        localDataSource.savePage(nextSavedPagination)
        localDataSource.savePosts(collectedPosts)
    }

    /**
     * Returns the post's name and id, both null when the query returns no post.
     */
    override suspend fun fetchPostInfo(id: String): Pair<String?, String?> {
        val post = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .query(PostInfoQuery(id))
            .requireData()
            .post
        return Pair(post?.name, post?.id)
    }

    /**
     * Applies the new reaction to the cached post, then sends the mutation. On an ApiError it
     * writes back the earlier counts and throws; otherwise it emits, once, the post mapped from
     * the mutation's result.
     */
    override suspend fun reactToPost(
        postId: String,
        reactionType: ReactionType,
    ): Flow<PostEntity?> {
        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        val fetchPostLocal = localDataSource.fetchPost(postId)
        // Copy of the cached counts taken before the optimistic update changes them in place
        val backupReactionCount = fetchPostLocal?.reactionsUsersTypes?.map {
            ReactionsTypesCountEntity(it.count, it.reaction)
        }

        // Update the cached post right away, before the server answers
        if (fetchPostLocal != null) {
            val updatedPostLocal = fetchPostLocal.copy()
            // This is the same list object fetchPostLocal holds, because copy() does not clone it.
            // The rollback therefore builds a new ArrayList from the backup instead of reusing
            // this list.
            val reactionCountList = updatedPostLocal.reactionsUsersTypes

            // Looked up before the old reaction is taken off, so it may be the very entry that the
            // branch below removes.
            val postReactionTypeCountEntity =
                reactionCountList.firstOrNull {
                    it.reaction?.name == reactionType.name
                }

            // If the user already reacted, one count is taken off that reaction first, so
            // switching types moves a count instead of adding one.
            if (fetchPostLocal.myReaction != null) {
                val postReactionCount = reactionCountList.firstOrNull {
                    it.reaction?.name == fetchPostLocal.myReaction?.name
                }
                if (postReactionCount != null) {
                    if (postReactionCount.count > 1) {
                        postReactionCount.count--
                    } else {
                        // Found through updatedPostLocal.myReaction, which still holds the old
                        // reaction at this point. This is the same entry as postReactionCount, and
                        // it is removed outright.
                        val defaultReactionCount =
                            reactionCountList.firstOrNull {
                                it.reaction?.name == updatedPostLocal.myReaction?.name
                            }
                        reactionCountList.removeAt(
                            reactionCountList.indexOf(defaultReactionCount),
                        )
                    }
                }
            }

            // The contains check covers reacting again with a type whose last count was just
            // removed. With [LIKE 1] and my LIKE, reacting LIKE removes the entry, contains is
            // false, and a new LIKE 1 is added. With [LIKE 3], the count goes 3 to 2 and back to
            // 3.
            if (postReactionTypeCountEntity != null && reactionCountList.contains(postReactionTypeCountEntity)) {
                postReactionTypeCountEntity.count++
            } else {
                reactionCountList.add(
                    ReactionsTypesCountEntity(
                        1,
                        ReactionEntity.safeValueOf(reactionType.name),
                    )
                )
            }

            // myReaction is set on the copy only, so fetchPostLocal keeps the old value for the
            // rollback below.
            updatedPostLocal.myReaction =
                ReactionEntity.safeValueOf(reactionType.name)

            val modifiedPostLocal =
                updatedPostLocal.copy(
                    reactionsUsersTypes = reactionCountList,
                )

            localDataSource.postDao.updatePostReaction(
                modifiedPostLocal,
            )
        }
        // The result is checked by type instead of going straight to requireData, so an ApiError
        // can restore the cache before the exception is thrown.
        val postReactionResponse = (postRemoteDataSource as PostRemoteDataSourceImpl).client.mutate(
            CreatePostReactionMutation(
                optionalOf(ReactionTypeInput.safeValueOf(reactionType.name)),
                postId,
            ),
            null,
        )

        if (postReactionResponse is ApiError) {
            // Put the cached post back as it was before the optimistic update
            fetchPostLocal?.let {
                localDataSource.postDao.updatePostReaction(
                    it.copy(reactionsUsersTypes = ArrayList(backupReactionCount.orEmpty())),
                )
            }
            throw NetworkException(postReactionResponse.error, null)
        }
        if (postReactionResponse is ApiSuccess) {
            // Only the first error entry is read. A COMMUNITY_ACCESS_REQUIRED typename becomes a
            // NetworkException carrying that entry's message.
            val errors = postReactionResponse.errors
            val error = errors?.get(0)?.typename
            val errorMsg = errors?.get(0)?.message
            if (error == "COMMUNITY_ACCESS_REQUIRED") {
                throw NetworkException(CommunityRestrictionCause(errorMsg), null)
            }
        }
        // The returned post comes from the mutation's response, not from the cache. It is null
        // when the response has no reaction or no post.
        val postFragment = postReactionResponse.requireData().reaction?.post
        val post = postFragment?.let { PostMapper.toPostEntity(it) }
        return flow { emit(post) }
    }

    /**
     * Returns the flag value from the response data together with the first response error; either
     * one may be null.
     */
    override suspend fun updatePostFlag(id: String, enabled: Boolean): Pair<Boolean?, ResponseError?> {
        val response = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .mutate(UpdatePostFlagMutation(optionalOf(enabled), id), null)
            .requireSuccess()
        val value = response.data.result?.value
        val firstError = response.errors?.firstOrNull()
        return Pair(value, firstError)
    }

    /**
     * Unlike reactToPost, this method does not throw on an ApiError itself. It restores the cache
     * and emits the raw response for the caller to inspect.
     */
    override suspend fun removeReaction(postId: String): Flow<ApiResult<*>> {
        val localDataSource = postsLocalDataSource as PostsLocalDataSourceImpl
        val fetchPostLocal = localDataSource.fetchPost(postId)
        // Copy of the cached counts taken before the optimistic update changes them in place
        val backupReactionCount = fetchPostLocal?.reactionsUsersTypes?.map {
            ReactionsTypesCountEntity(it.count, it.reaction)
        }

        // Update the cached post right away, before the server answers
        if (fetchPostLocal != null) {
            val updatedPostLocal = fetchPostLocal.copy()
            val reactionCountList = updatedPostLocal.reactionsUsersTypes

            val myReactionCount = reactionCountList.firstOrNull {
                it.reaction?.name == updatedPostLocal.myReaction?.name
            }
            // A count above 1 is decremented and a count of exactly 1 removes the entry. Any other
            // count is left as it is.
            if (myReactionCount != null) {
                if (myReactionCount.count > 1) {
                    myReactionCount.count--
                } else if (myReactionCount.count == 1) {
                    reactionCountList.removeAt(reactionCountList.indexOf(myReactionCount))
                }
            }

            // Clearing myReaction on the copy leaves fetchPostLocal.myReaction intact for the
            // restore below.
            updatedPostLocal.myReaction = null

            val modifiedPostLocal =
                updatedPostLocal.copy(
                    reactionsUsersTypes = reactionCountList,
                )

            localDataSource.postDao.updatePostReaction(modifiedPostLocal)
        }

        val removeReactionResponse = (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .mutate(RemovePostReactionMutation(postId), null)

        // Put the cached post back as it was before the optimistic update
        if (removeReactionResponse is ApiError && fetchPostLocal != null) {
            localDataSource.postDao.updatePostReaction(
                fetchPostLocal.copy(reactionsUsersTypes = ArrayList(backupReactionCount.orEmpty())),
            )
        }
        // Emits the response once, whether the call succeeded or failed.
        return flow { emit(removeReactionResponse) }
    }

    /**
     * Returns the action payload's value, or null when the result or its payload is missing.
     */
    override suspend fun runPostAction(id: String): Any? =
        (postRemoteDataSource as PostRemoteDataSourceImpl).client
            .mutate(PostActionMutation(id), null)
            .requireData()
            .result
            ?.payload
            ?.value
}
