/*
 * Implements the post data source by building one Apollo operation per call and handing it to the
 * shared service, with reads going through query and writes through mutate. Paging calls pass size
 * as given and convert the nullable cursor with toOptionalInput, so the nullable cursor is passed
 * as an optional input rather than a required value.
 */
package com.obdavex.connections.features.community.newsfeed.data.remote.post

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput

import feed.DeletePostMutation
import feed.GetFeedQuery
import feed.GetNetworkFeedsQuery
import feed.GetNetworkTopicByPageIdQuery
import feed.GetNetworkTopicFeedsQuery

import post.LikePostMutation
import post.UnLikePostMutation

import type.ReactionPost

class PostRemoteDataSourceImpl (val apollo: ApolloNetworkService):PostRemoteDataSource {

  override suspend fun getPosts(size: Int, endCursor: String?
  ) : NetworkResult<GetFeedQuery.Data> {
   return apollo.query(GetFeedQuery(size, endCursor.toOptionalInput()))
  }

  override suspend fun getNetworkPosts(size: Int, endCursor: String?,
    networkId: String
  ) : NetworkResult<GetNetworkFeedsQuery.Data> {
   // The single networkId is wrapped in a one-element list because this query takes a list of
   // network ids as an optional input.
   return apollo.query(GetNetworkFeedsQuery(size, endCursor.toOptionalInput(), listOf(networkId).toOptionalInput()))
  }

  override suspend fun getNetworkTopicInfo(pageId: String) : NetworkResult<GetNetworkTopicByPageIdQuery.Data> {
   return apollo.query(GetNetworkTopicByPageIdQuery(pageId))
  }

  override suspend fun getNetworkTopicPosts(size: Int, endCursor: String?,
    topicId: String
  ) : NetworkResult<GetNetworkTopicFeedsQuery.Data> {
   return apollo.query(GetNetworkTopicFeedsQuery(size, endCursor.toOptionalInput(), topicId))
  }

  override suspend fun likePost(id: String,
    postReaction: PostReactionModel
  ) : NetworkResult<LikePostMutation.Data> {
   // The reaction is matched to the GraphQL ReactionPost enum by its Kotlin enum name, so
   // PostReactionModel constant names must match the schema's values.
   return apollo.mutate(LikePostMutation(id, ReactionPost.safeValueOf(postReaction.name).toOptionalInput()))
  }

  override suspend fun unLikePost(id: String) : NetworkResult<UnLikePostMutation.Data> {
   return apollo.mutate(UnLikePostMutation(id))
  }

  override suspend fun deletePost(id: String) : NetworkResult<DeletePostMutation.Data> {
   return apollo.mutate(DeletePostMutation(id))
  }

}
