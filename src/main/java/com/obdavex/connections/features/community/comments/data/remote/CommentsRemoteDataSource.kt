/*
 * Declares the network contract for post comments: paging comments and their replies, creating
 * comments and replies with mentions, reading a count, deleting, and adding or removing a
 * reaction. Every method suspends and returns the generated GraphQL operation data wrapped in
 * NetworkResult, so mapping to domain models happens in the callers. The paging methods take a
 * page size plus an optional end cursor and do not track paging state themselves.
 */
package com.obdavex.connections.features.community.comments.data.remote

import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.NetworkResult

import feed.GetPostCommentRepliesQuery
import feed.GetPostCommentsCountQuery
import feed.GetPostCommentsQuery
import feed.ReactPostCommentMutation
import feed.UnreactPostCommentMutation

import post.CreatePostCommentMutation
import post.CreatePostCommentReplyMutation
import post.DeletePostCommentMutation
import post.DeletePostCommentReplyMutation

/**
 * Both paging methods take the cursor as a nullable String, so a caller can request a page without
 * one.
 */
interface CommentsRemoteDataSource {
    suspend fun getComments(
        postId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPostCommentsQuery.Data>

    suspend fun getMoreCommentReplies(
        id: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPostCommentRepliesQuery.Data>

    suspend fun createComment(
        postId: String,
        text: String,
        mentions: List<SelectedMention>
    ): NetworkResult<CreatePostCommentMutation.Data>

    suspend fun createCommentReply(
        commentId: String,
        text: String,
        mentions: List<SelectedMention>
    ): NetworkResult<CreatePostCommentReplyMutation.Data>

    suspend fun getCommentsCount(postId: String): NetworkResult<GetPostCommentsCountQuery.Data>

    suspend fun deleteComment(commentId: String): NetworkResult<DeletePostCommentMutation.Data>

    suspend fun deleteCommentReply(commentId: String): NetworkResult<DeletePostCommentReplyMutation.Data>

    suspend fun likeComment(
        commentId: String,
        reaction: PostReactionModel
    ): NetworkResult<ReactPostCommentMutation.Data>

    suspend fun unLikeComment(commentId: String): NetworkResult<UnreactPostCommentMutation.Data>

    companion object {
        // Page size of 10 items. It is a plain val rather than const, so Kotlin callers read it
        // through the companion object at runtime.
        val PAGE_SIZE = 10
    }
}
