/*
 * Keeps the community post feeds (main news feed, a network's feed and a network topic's feed) in
 * sync between the GraphQL remote source and the local store, and exposes them as flows for the
 * UI. Loaders fetch a page from the remote source, turn each post fragment into a PostEntity, save
 * a PageEntity holding the cursor, the has-next flag and the ordered post ids, and then save the
 * posts. The observe methods rebuild the visible list from those stored ids, so the page record
 * alone decides order and membership. Each feed's PageEntity is keyed by a type string, and the
 * loader, dismiss and observe methods for that feed must use the same key. Reactions are written
 * locally first and rolled back if the remote call returns an error.
 */
package com.obdavex.connections.features.community.newsfeed.data.repository.post

import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.mapper.PostEntitiesToPostModelMapper
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.network.NetworkException
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import fragment.PostFragmentGQL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class PostRepositoryImpl (
    private val createPostRepository: CreatePostRepository,
    private val postsLocalDataSource: PostsLocalDataSource,
    private val postRemoteDataSource: PostRemoteDataSource,
    private val profileRefresherService: ProfileRefresherService,
) : PostRepository {

    /**
     * Shared converter from network fragments to entities, used by the loaders; the observe
     * methods and likePost create their own instances instead.
     */
    private val mapper = PostEntitiesToPostModelMapper()

    override suspend fun getInitialPost() {
        // A null cursor asks for the first page, so this restarts the main feed from the top.
        val response = postRemoteDataSource.getPosts(PostRemoteDataSource.PAGE_SIZE, null)
        val data = (response).handleResult()
        // A null edges list, edge or node throws; edges whose node is not a post yield no fragment
        // and are dropped by mapNotNull.
        val posts = data.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
            val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
            postFragmentGQL?.let {
                network ->
                mapper.mapNetworkResultToPostEntities(network)
            }
        }
        // Ids are kept in server order because the observe methods rebuild the list from this
        // order.
        val itemIds = posts.map { it.id }
        // Writes a fresh page record whose itemIds are only this first page, replacing any ids
        // appended by earlier getNextPosts calls.
        postsLocalDataSource.savePostPage(
            PageEntity(
                type = "news_post_pagination",
                endCursor = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                hasNextPage = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                itemIds = itemIds,
            ),
        )
        // Posts are saved after the page record; observePosts drops ids whose post row is not
        // found yet, so any early emission is a shorter list.
        postsLocalDataSource.savePosts(posts)
    }

    override suspend fun getInitialNetworkPosts(networkId: String) {
        val response = postRemoteDataSource.getNetworkPosts(
            PostRemoteDataSource.PAGE_SIZE,
            null,
            networkId,
        )
        val data = (response).handleResult()

        val posts = data.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
            val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
            postFragmentGQL?.let {
                    network ->
                mapper.mapNetworkResultToPostEntities(network)
            }
        }
        val itemIds = posts.map { it.id }
        postsLocalDataSource.savePostPage(
            PageEntity(
                type = "network_posts_pagination$networkId",
                endCursor = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                hasNextPage = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                itemIds = itemIds,
            ),
        )
        postsLocalDataSource.savePosts(posts)
    }

    override suspend fun getInitialNetworkTopicPosts(topicId: String) {
        val response = postRemoteDataSource.getNetworkTopicPosts(
            PostRemoteDataSource.PAGE_SIZE,
            null,
            topicId,
        )
        val data = (response).handleResult()

        // When the response has no topic, nothing is written and the stored page for this topic
        // stays as it was.
        data.topic?.let { topic ->
            val posts = topic.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
                val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
                postFragmentGQL?.let {
                        network ->
                    mapper.mapNetworkResultToPostEntities(network)
                }
            }
            val itemIds = posts.map { it.id }
            postsLocalDataSource.savePostPage(
                PageEntity(
                    type = "network_topic_posts_pagination$topicId",
                    endCursor = topic.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                    hasNextPage = topic.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                    itemIds = itemIds,
                ),
            )
            postsLocalDataSource.savePosts(posts)
        }

    }

    override suspend fun getNextPosts() {
        // Raises the loading flag first so an observer of the page flow can show a loading row
        // while the request runs.
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "news_post_pagination",
                isLoadingMore = true,
            ),
        )

        // The previous page's ids are read before saving so the new ids can be appended to them.
        val pageEntity = postsLocalDataSource.getPostPage()

        // With no stored page the cursor is null, which requests the first page again.
        val nextPageCursor = postsLocalDataSource.getPostPage()?.endCursor

        val response = postRemoteDataSource.getPosts(
            PostRemoteDataSource.PAGE_SIZE,
            nextPageCursor,
        )

        val data = (response).handleResult()
        val posts = data.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
            val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
            postFragmentGQL?.let { fragment ->
                mapper.mapNetworkResultToPostEntities(fragment)
            }
        }
        val nextPageItemIds = posts.map { it.id }
        // Appends rather than replaces, e.g. stored [a, b] plus fetched [c, d] gives [a, b, c, d];
        // an id returned again appears twice in the list.
        val itemIds = (pageEntity?.itemIds ?: emptyList()) + nextPageItemIds

        // Saving with isLoadingMore = false clears the flag raised at the start of this call.
        postsLocalDataSource.savePostPage(
            PageEntity(
                type = "news_post_pagination",
                endCursor = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
                hasNextPage = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
                isLoadingMore = false,
                itemIds = itemIds,
            ),
        )
        postsLocalDataSource.savePosts(posts)
    }

    override suspend fun getNextNetworkPosts(networkId: String) {
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "network_posts_pagination$networkId",
                isLoadingMore = true,
            ),
        )

        // Reads the stored page for this network; its cursor and ids drive the request and the
        // append below.
        val pageEntity = postsLocalDataSource.getNetworkPostPage(networkId)

        val endCursor = pageEntity?.endCursor

        val response = postRemoteDataSource.getNetworkPosts(
            PostRemoteDataSource.PAGE_SIZE,
            endCursor,
            networkId,
        )

        val data = (response).handleResult()
        val posts = data.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
            val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
            postFragmentGQL?.let { fragment ->
                mapper.mapNetworkResultToPostEntities(fragment)
            }
        }
        val nextPageCursor = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor
        val hasNextPage = data.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage
        val nextPageItemIds = posts.map { it.id }
        // Same append rule as the main feed, applied to this network's own key.
        val itemIds = (pageEntity?.itemIds ?: emptyList()) + nextPageItemIds

        postsLocalDataSource.savePostPage(
            PageEntity(
                type = "network_posts_pagination$networkId",
                endCursor = nextPageCursor,
                hasNextPage = hasNextPage,
                isLoadingMore = false,
                itemIds = itemIds,
            ),
        )

        postsLocalDataSource.savePosts(posts)
    }

    override suspend fun getNextNetworkTopicPosts(topicId: String) {
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "network_topic_posts_pagination$topicId",
                isLoadingMore = true,
            ),
        )

        // Reads this topic's stored page for its cursor and its existing ids.
        val pageEntity = postsLocalDataSource.getNetworkTopicPostPage(topicId)

        val endCursor = pageEntity?.endCursor

        val response = postRemoteDataSource.getNetworkTopicPosts(
            PostRemoteDataSource.PAGE_SIZE,
            endCursor,
            topicId,
        )

        val data = (response).handleResult()

        // When the topic is null nothing is written, so the loading flag raised above stays set;
        // dismissLoadMoreNetworkTopicPosts resets it.
        data.topic?.let { topic ->
            val posts = topic.feed.fragments.feedFragmentGQL.edges!!.mapNotNull {
                val postFragmentGQL = it!!.node!!.asPost?.fragments?.postFragmentGQL
                postFragmentGQL?.let { fragment ->
                    mapper.mapNetworkResultToPostEntities(fragment)
                }
            }
            val nextPageCursor = topic.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.endCursor
            val hasNextPage = topic.feed.fragments.feedFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage
            val nextPageItemIds = posts.map { it.id }
            // New ids are appended after this topic's existing ids.
            val itemIds = (pageEntity?.itemIds ?: emptyList()) + nextPageItemIds

            postsLocalDataSource.savePostPage(
                PageEntity(
                    type = "network_topic_posts_pagination$topicId",
                    endCursor = nextPageCursor,
                    hasNextPage = hasNextPage,
                    isLoadingMore = false,
                    itemIds = itemIds,
                ),
            )

            postsLocalDataSource.savePosts(posts)

        }

    }

    override suspend fun dismissLoadMorePosts() {
        // Clears only the loading flag; the cursor, has-next flag and ids stay as stored.
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "news_post_pagination",
                isLoadingMore = false,
            ),
        )
    }

    override suspend fun dismissLoadMoreNetworkPosts(networkId: String) {
        // Uses the same per-network key as getNextNetworkPosts so the flag it raised is the one
        // cleared.
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "network_posts_pagination$networkId",
                isLoadingMore = false,
            ),
        )
    }

    override suspend fun dismissLoadMoreNetworkTopicPosts(topicId: String) {
        // Uses the same per-topic key as getNextNetworkTopicPosts.
        postsLocalDataSource.updateLoadingMore(
            PageLoadingMoreUpdate(
                type = "network_topic_posts_pagination$topicId",
                isLoadingMore = false,
            ),
        )
    }

    override fun observePosts(): Flow<PostModel> {
        // Re-emits whenever either the post table or the page record changes; the post list value
        // itself is ignored and is only a trigger to re-read posts by id.
        return postsLocalDataSource.getPostList().combine(postsLocalDataSource.getPostPageFlow()) { _, pageEntity ->
            val postList = pageEntity?.itemIds?.mapNotNull {
                postsLocalDataSource.getPostById(it)
            } ?: emptyList()

            // Converts the ordered entities into the list models shown in the feed.
            val mappedPosts = PostEntitiesToPostModelMapper()
                .mapPostEntitiesToPostModel(postList)

            // The null-safe comparisons turn a missing page record into not loading and cannot
            // load more.
            PostModel(
                currentUserAvatar = postsLocalDataSource.getCurrentUser(
                    currentUserAuth0Id.toString(),
                )?.avatar,
                post = EpoxyPaginationData(
                    list = mappedPosts,
                    isLoadingMore = pageEntity?.isLoadingMore == true,
                    canLoadMore = pageEntity?.hasNextPage == true,
                ),
            )
        }
    }

    override fun observeNetworkPosts(networkId: String): Flow<PostModel> {
        // Same combine as observePosts, but keyed to this network's page record.
        return postsLocalDataSource.getPostList().combine(
            postsLocalDataSource.getNetworkPostPageFlow(networkId)
        ) { _, pageEntity ->
            val postList = pageEntity?.itemIds?.mapNotNull {
                postsLocalDataSource.getPostById(it)
            } ?: emptyList()

            val mappedPosts = PostEntitiesToPostModelMapper()
                .mapPostEntitiesToPostModel(postList)

            PostModel(
                currentUserAvatar = postsLocalDataSource.getCurrentUser(
                    currentUserAuth0Id.toString(),
                )?.avatar,
                post = EpoxyPaginationData(
                    list = mappedPosts,
                    isLoadingMore = pageEntity?.isLoadingMore == true,
                    canLoadMore = pageEntity?.hasNextPage == true,
                ),
            )
        }
    }

    override fun observeNetworkTopicPosts(topicId: String): Flow<PostModel> {
        // Same combine as observePosts, but keyed to this topic's page record.
        return postsLocalDataSource.getPostList().combine(
            postsLocalDataSource.getNetworkTopicPostPageFlow(topicId)
        ) { _, pageEntity ->
            val postList = pageEntity?.itemIds?.mapNotNull {
                postsLocalDataSource.getPostById(it)
            } ?: emptyList()

            val mappedPosts = PostEntitiesToPostModelMapper()
                .mapPostEntitiesToPostModel(postList)

            PostModel(
                currentUserAvatar = postsLocalDataSource.getCurrentUser(
                    currentUserAuth0Id.toString(),
                )?.avatar,
                post = EpoxyPaginationData(
                    list = mappedPosts,
                    isLoadingMore = pageEntity?.isLoadingMore == true,
                    canLoadMore = pageEntity?.hasNextPage == true,
                ),
            )
        }
    }

    override suspend fun getUserData(): String? {
        // Returns the avatar of the user matched by currentUserAuth0Id, or null when no local user
        // row is found.
        val currentUser = postsLocalDataSource.getCurrentUser(currentUserAuth0Id.toString())
        return currentUser?.avatar
    }

    override suspend fun likePost(id: String, postReaction: PostReactionModel): Flow<PostModel.PostItemModelModel?> {

        // With no local copy nothing is sent to the server and the returned flow emits null.
        val localPost = postsLocalDataSource.getPostById(id)

        var postResult: PostFragmentGQL? = null

        if (localPost != null) {
            // Snapshot of the original counts used to restore the post if the remote call fails.
            val oldReactions = ArrayList<ReactionsTypesCountEntity>(localPost.reactionsUsersTypes)
            val localLikedModel = localPost.copy()

            // New count entities are built so the increments and decrements below change these
            // objects and not the ones in localPost's list, which keeps oldReactions intact.
            val reactionList = localLikedModel.reactionsUsersTypes.map {
                ReactionsTypesCountEntity(count = it.count, reaction = it.reaction)
            }.toMutableList()

            // Example: counts [LIKE 3, LOVE 1], previous reaction LOVE, new reaction LIKE; LOVE is
            // removed here and LIKE becomes 4 below, giving [LIKE 4].
            removeOldReactionCount(localPost, reactionList, localLikedModel)

            val existingReaction = reactionList.find {
                it.reaction?.name == postReaction.name
            }

            // A reaction type already counted is incremented; a new type is added with count 1.
            if (existingReaction != null) {
                existingReaction.count += 1
            } else {
                reactionList.add(
                    ReactionsTypesCountEntity(
                        count = 1,
                        reaction = ReactionEntity.safeValueOf(postReaction.name)
                    )
                )
            }

            // Set on the copy, so localPost keeps its old reaction for the rollback below.
            localLikedModel.myReaction = ReactionEntity.safeValueOf(postReaction.name)
            // Optimistic write: the new counts reach observers before the server answers.
            postsLocalDataSource.updateReaction(localLikedModel.copy(reactionsUsersTypes = reactionList))
            val response = postRemoteDataSource.likePost(id, postReaction)

            // On a remote error the original counts are restored and the error is rethrown to the
            // caller as a NetworkException.
            if (response is NetworkResult.Error){
                postsLocalDataSource.updateReaction(localPost.copy(reactionsUsersTypes = oldReactions))
                throw NetworkException(response.error)
            }

            // The post returned by the like mutation, if present, becomes the value the returned
            // flow emits.
            postResult = (response).handleResult().likePost?.fragments?.postFragmentGQL

        }

        val mapper = PostEntitiesToPostModelMapper()
        val mappedModel = postResult?.let {
                network ->
            mapper.mapNetworkResultToPostEntities(network)
        }

        // A cold flow that emits a single value: the server's version of the post mapped for
        // display, or null.
        return flow {
            emit(mappedModel?.let { mapper.buildPost(it) })
        }
    }

    override suspend fun deletePost(id: String) {
        // Calls the server first; the local row is deleted only after handleResult returns.
        val response = postRemoteDataSource.deletePost(id)
        (response).handleResult()
        postsLocalDataSource.deletePost(id)
    }

    override suspend fun unLikePost(id: String) {
        // Nothing is done, locally or remotely, when the post is not stored.
        val localPost = postsLocalDataSource.getPostById(id) ?: return

        val oldReactions = ArrayList<ReactionsTypesCountEntity>(localPost.reactionsUsersTypes)
        val localLikedModel = localPost.copy()

        // Fresh count objects, as in likePost, so oldReactions keeps the original values.
        val reactionList = localLikedModel.reactionsUsersTypes.map {
            ReactionsTypesCountEntity(count = it.count, reaction = it.reaction)
        }.toMutableList()
        // Finds the count for the user's current reaction, e.g. myReaction LIKE with [LIKE 1, LOVE
        // 2] gives [LOVE 2] after the branch below.
        val existingReaction = reactionList.find { it.reaction?.name == localLikedModel.myReaction?.name }

        if (existingReaction != null) {
            if (existingReaction.count > 1) {
                existingReaction.count -= 1
            } else if (existingReaction.count == 1) {
                reactionList.removeAt(reactionList.indexOf(existingReaction))
            }
        }

        localLikedModel.myReaction = null
        // Optimistic local update before the remote call.
        postsLocalDataSource.updateReaction(localLikedModel.copy(reactionsUsersTypes = reactionList))
        val response = postRemoteDataSource.unLikePost(id)

        // On error the original counts are restored, but unlike likePost no exception is thrown,
        // so callers see success.
        if (response is NetworkResult.Error){
            postsLocalDataSource.updateReaction(localPost.copy(reactionsUsersTypes= oldReactions))
        }

    }

    override fun refreshProfile() {
        profileRefresherService.refreshProfile()
    }

    override fun setFixedPostTarget(
        networkId: String,
        topicId: String?
    ) {
        // Prepare state for create post flow
        createPostRepository.clearCreatePostState()
        // State is cleared before selecting so no earlier network or topic choice survives.
        createPostRepository.selectNetwork(networkId)
        createPostRepository.setFixedNetworkTarget(true)
        // The topic is selected and fixed only when one is given; otherwise only the network is
        // fixed.
        if (topicId != null) {
            createPostRepository.selectTopic(topicId)
            createPostRepository.setFixedTopicTarget(true)
        }
    }

    override suspend fun getTopicInfoByPageId(pageId: String): Pair<String?, String?> {
        // Returns (networkId, topicId), both null when the server finds no topic for the page id.
        val response = postRemoteDataSource.getNetworkTopicInfo(pageId)
        val data = (response).handleResult()
        return Pair(data.topicByPageId?.networkId, data.topicByPageId?.id)
    }

    // Takes the user's previous reaction out of the counts before a new one is added
    private fun removeOldReactionCount(
        localPost: PostEntity,
        reactionList: MutableList<ReactionsTypesCountEntity>,
        localLikedModel: PostEntity
    ) {
        // Does nothing when the user had no earlier reaction.
        if (localPost.myReaction != null) {
            val existingReaction = reactionList.find {
                it.reaction?.name == localPost.myReaction?.name
            }
            if (existingReaction != null) {
                // A count above 1 is decremented; a count of 1 or less removes the entry, and the
                // lookup on localLikedModel finds the same entry because its reaction still equals
                // localPost's when this runs.
                if (existingReaction.count > 1) {
                    existingReaction.count -= 1
                } else {
                    reactionList.removeAt(reactionList.indexOf(reactionList.find { it.reaction?.name == localLikedModel.myReaction?.name }))
                }
            }
        }
    }

}
