/*
 * Fetches one page of reactions for a post or a comment through Apollo GraphQL queries. Each
 * method turns the size, nullable end cursor and optional filter into query arguments and returns
 * the NetworkResult from ApolloNetworkService.query unchanged. No state is kept between calls, so
 * the caller must carry the cursor from page to page.
 */
package com.obdavex.connections.features.community.reactions.data.remote

import com.apollographql.apollo3.api.Optional
import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import feed.GetPostCommentReactedMembersQuery
import post.GetPostReactionQuery
import type.ReactionPost

class ReactionRemoteDataSourceImpl (
    val apollo: ApolloNetworkService
        ):ReactionsRemoteDataSource {
    override suspend fun getCommentsReactions(
        size: Int,
        endCursor: String?,
        postId: String,
        filter: ReactionFilterType?
    ): NetworkResult<GetPostCommentReactedMembersQuery.Data> {

        // The cursor is wrapped with toOptionalInput, but this query takes size as a plain Int.
        val cursor = endCursor.toOptionalInput()
        // ALL or a null filter sends no type argument. Any other filter is mapped to ReactionPost by
        // enum name, so both enums must share constant names or valueOf throws IllegalArgumentException.
        val type = if(filter == null || filter == ReactionFilterType.ALL)
            Optional.absent()
        else
            ReactionPost.valueOf(filter?.name.orEmpty()).toOptionalInput()

        return apollo.query(
            GetPostCommentReactedMembersQuery(
                postId,
                size,
                cursor,
                type
            )
        )
    }

    override suspend fun getPostReactions(
        size: Int,
        endCursor: String?,
        postId: String,
        filter: ReactionFilterType?
    ): NetworkResult<GetPostReactionQuery.Data> {
        // Unlike the comment query, GetPostReactionQuery takes the page size as an optional input,
        // so it is wrapped too.
        val pageSize = size.toOptionalInput()
        val cursor = endCursor.toOptionalInput()
        // This follows the same filter rule as the comment query: null or ALL omits the type.
        val type = if(filter == null || filter == ReactionFilterType.ALL)
            Optional.absent()
        else
            ReactionPost.valueOf(filter?.name.orEmpty()).toOptionalInput()

        return apollo.query(
            GetPostReactionQuery(
                postId,
                pageSize,
                cursor,
                type
            )
        )
    }
}
