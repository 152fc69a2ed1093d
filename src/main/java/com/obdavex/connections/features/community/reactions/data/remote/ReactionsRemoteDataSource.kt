/*
 * Declares the suspending remote paging calls for post and comment reactions, each taking a page
 * size, a nullable end cursor, an id and an optional filter.
 */
package com.obdavex.connections.features.community.reactions.data.remote

import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.network.NetworkResult
import feed.GetPostCommentReactedMembersQuery
import post.GetPostReactionQuery

interface ReactionsRemoteDataSource {
    suspend fun getCommentsReactions(
        size: Int,
        endCursor: String?,
        postId: String,
        filter: ReactionFilterType?
    ): NetworkResult<GetPostCommentReactedMembersQuery.Data>

    suspend fun getPostReactions(
        size: Int,
        endCursor: String?,
        postId: String,
        filter: ReactionFilterType?
    ): NetworkResult<GetPostReactionQuery.Data>

    companion object {
        // Neither method has a default size, so callers pass this shared value of 20 themselves.
        const val PAGE_SIZE = 20
    }
}
