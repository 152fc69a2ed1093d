/*
 * Declares the comment operations that the domain layer calls. Comments are read through the
 * observeComments stream. The load, paging, delete and reaction methods return nothing, so this
 * interface offers no other way to read their effects. The create methods instead return a Flow of
 * a nullable PostItemModelModel.
 */
package com.obdavex.connections.features.community.comments.data.repository

import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel

import kotlinx.coroutines.flow.Flow

interface CommentsRepository {

    fun observeComments(postId: String): Flow<CommentModel>

    suspend fun getInitialCommentsPost(postId: String)

    suspend fun getNextCommentsPosts(postId: String)

    /**
     * Returns a Flow rather than a single value. The element type is nullable, so collectors must
     * handle null.
     */
    suspend fun createComment(
        postId: String,
        text: String,
        mentions: List<SelectedMention>
    ): Flow<PostModel.PostItemModelModel?>

    suspend fun createCommentReply(
        postId: String,
        commentId: String,
        text: String,
        mentions: List<SelectedMention>
    ): Flow<PostModel.PostItemModelModel?>

    suspend fun showMoreReplies(commentId: String)

    /**
     * Takes both the comment and its post id, plus an isReply flag that selects between the two
     * kinds of target.
     */
    suspend fun getNextCommentReplies(
        commentId: String,
        postId: String,
        isReply: Boolean
    )

    suspend fun deleteComment(commentId: String, postId: String)

    /**
     * Takes the reply, its parent comment and the post, while the remote delete call needs only an
     * id.
     */
    suspend fun deleteCommentReply(replyId: String, parentId: String, postId: String)

    suspend fun likeComment(commentId: String, reaction: PostReactionModel)

    suspend fun unLikeComment(commentId: String)

    /**
     * This is not suspending and may return null, so callers need a fallback when no photo is
     * available.
     */
    fun getUserProfilePhoto(): String?
}
