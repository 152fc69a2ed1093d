/*
 * Implements the comments network contract by turning each call into one Apollo query or mutation
 * and returning that result unchanged. Reads use apollo.query, and creates, deletes and reactions
 * use apollo.mutate. The class keeps no state besides the injected service, so calls are
 * independent and may run in any order. Domain inputs are converted on the way out:
 * SelectedMention lists become InputMention lists, and PostReactionModel becomes ReactionPost by
 * constant name.
 */
package com.obdavex.connections.features.community.comments.data.remote

import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput

import feed.GetPostCommentRepliesQuery
import feed.GetPostCommentsCountQuery
import feed.GetPostCommentsQuery
import feed.ReactPostCommentMutation
import feed.UnreactPostCommentMutation

import post.CreatePostCommentMutation
import post.CreatePostCommentReplyMutation
import post.DeletePostCommentMutation
import post.DeletePostCommentReplyMutation

import type.InputMention
import type.ReactionPost

/**
 * The only collaborator is the ApolloNetworkService, and every method forwards its outcome,
 * including errors, through its NetworkResult as is.
 */
class CommentsRemoteDataSourceImpl(
    val apollo: ApolloNetworkService
) : CommentsRemoteDataSource {

    override suspend fun getComments(
        postId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPostCommentsQuery.Data> {
        // The page size is sent as first and the cursor as after. The nullable cursor is converted
        // with toOptionalInput rather than being passed directly.
        return apollo.query(
            query = GetPostCommentsQuery(
                postId = postId,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getMoreCommentReplies(
        id: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPostCommentRepliesQuery.Data> {
        return apollo.query(
            query = GetPostCommentRepliesQuery(
                id = id,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun createComment(
        postId: String,
        text: String,
        mentions: List<SelectedMention>
    ): NetworkResult<CreatePostCommentMutation.Data> {
        // The post id and text are sent unchanged, and the mention list is rebuilt in the server
        // input type.
        return apollo.mutate(
            mutation = CreatePostCommentMutation(
                postId = postId,
                text = text,
                mentions = mentions.map {
                    // Each mention copies length and offset as they are and sends
                    // SelectedMention.id as userId. For example, a mention of 5 characters at
                    // offset 10 for user u1 becomes InputMention(length = 5, offset = 10, userId =
                    // "u1"). An empty list maps to an empty list before toOptionalInput.
                    InputMention(
                        length = it.length,
                        offset = it.offset,
                        userId = it.id
                    )
                }.toOptionalInput()
            )
        )
    }

    override suspend fun createCommentReply(
        commentId: String,
        text: String,
        mentions: List<SelectedMention>
    ): NetworkResult<CreatePostCommentReplyMutation.Data> {
        // This mirrors createComment, but it targets a parent comment id and uses the reply
        // mutation.
        return apollo.mutate(
            mutation = CreatePostCommentReplyMutation(
                commentId = commentId,
                text = text,
                mentions = mentions.map {
                    InputMention(
                        length = it.length,
                        offset = it.offset,
                        userId = it.id
                    )
                }.toOptionalInput()
            )
        )
    }

    override suspend fun getCommentsCount(postId: String): NetworkResult<GetPostCommentsCountQuery.Data> {
        // The count query takes only the post id and carries no paging arguments.
        return apollo.query(query = GetPostCommentsCountQuery(postId = postId))
    }

    override suspend fun deleteComment(commentId: String): NetworkResult<DeletePostCommentMutation.Data> {
        return apollo.mutate(
            mutation = DeletePostCommentMutation(commentId = commentId)
        )
    }

    override suspend fun deleteCommentReply(commentId: String): NetworkResult<DeletePostCommentReplyMutation.Data> {
        // Replies use their own delete mutation, but the reply id still goes in the commentId
        // field.
        return apollo.mutate(
            mutation = DeletePostCommentReplyMutation(commentId = commentId)
        )
    }

    override suspend fun likeComment(
        commentId: String,
        reaction: PostReactionModel
    ): NetworkResult<ReactPostCommentMutation.Data> {
        // The comment id goes in the mutation's id field, not a commentId field.
        return apollo.mutate(
            mutation = ReactPostCommentMutation(
                id = commentId,
                reaction = ReactionPost.safeValueOf(reaction.name).toOptionalInput()
            )
        )
    }

    override suspend fun unLikeComment(commentId: String): NetworkResult<UnreactPostCommentMutation.Data> {
        // Removing a reaction takes only the comment id and does not name which reaction to
        // remove.
        return apollo.mutate(
            mutation = UnreactPostCommentMutation(id = commentId)
        )
    }
}
