/*
 * Declares the post feed contract in three scopes: the main feed, one network and one topic. Each
 * scope has an observe flow plus initial-load, next-page and dismiss-load-more calls keyed by the
 * same id.
 */
package com.obdavex.connections.features.community.newsfeed.data.repository.post

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    suspend fun getUserData(): String?
    fun observePosts(): Flow<PostModel>
    fun observeNetworkTopicPosts(topicId: String): Flow<PostModel>
    fun observeNetworkPosts(networkId: String): Flow<PostModel>

    /**
     * The load and dismiss calls return Unit, so post data reaches callers through the observe
     * flows rather than from these calls.
     */
    suspend fun getInitialPost()
    suspend fun getInitialNetworkPosts(networkId: String)
    suspend fun getInitialNetworkTopicPosts(topicId: String)
    suspend fun getNextPosts()
    suspend fun getNextNetworkPosts(networkId: String)
    suspend fun getNextNetworkTopicPosts(topicId: String)
    /**
     * Unlike unLikePost, liking yields a flow of the updated item, and its values may be null.
     */
    suspend fun likePost(id: String, postReaction: PostReactionModel): Flow<PostModel.PostItemModelModel?>
    suspend fun unLikePost(id: String)
    suspend fun getTopicInfoByPageId(pageId: String): Pair<String?, String?>
    suspend fun deletePost(id: String)
    suspend fun dismissLoadMorePosts()
    suspend fun dismissLoadMoreNetworkTopicPosts(topicId: String)
    suspend fun dismissLoadMoreNetworkPosts(networkId: String)
    fun refreshProfile()
    fun setFixedPostTarget(networkId: String, topicId: String?)
}
