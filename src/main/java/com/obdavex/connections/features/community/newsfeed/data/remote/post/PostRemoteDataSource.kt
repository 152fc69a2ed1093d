/*
 * Defines the remote operations the news feed needs: paged post queries for the main feed, a
 * network and a topic, a topic lookup by page id, and like, unlike and delete mutations, each
 * wrapped in a NetworkResult.
 */
package com.obdavex.connections.features.community.newsfeed.data.remote.post

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.NetworkResult

import feed.DeletePostMutation
import feed.GetFeedQuery
import feed.GetNetworkFeedsQuery
import feed.GetNetworkTopicByPageIdQuery
import feed.GetNetworkTopicFeedsQuery

import post.LikePostMutation
import post.UnLikePostMutation

interface PostRemoteDataSource {
  suspend fun getPosts(size: Int, endCursor: String?) : NetworkResult<GetFeedQuery.Data>
  suspend fun getNetworkPosts(size: Int, endCursor: String?, networkId: String) : NetworkResult<GetNetworkFeedsQuery.Data>
  suspend fun getNetworkTopicInfo(pageId: String) : NetworkResult<GetNetworkTopicByPageIdQuery.Data>
  suspend fun getNetworkTopicPosts(size: Int, endCursor: String?, topicId: String) : NetworkResult<GetNetworkTopicFeedsQuery.Data>
  suspend fun likePost(id: String, postReaction: PostReactionModel) : NetworkResult<LikePostMutation.Data>
  suspend fun unLikePost(id: String) : NetworkResult<UnLikePostMutation.Data>
  suspend fun deletePost(id: String) : NetworkResult<DeletePostMutation.Data>

  companion object {
    // Default page size of twenty for post queries; unlike the networks page size, it is a plain
    // val rather than a compile-time constant.
    val PAGE_SIZE = 20
  }

}
