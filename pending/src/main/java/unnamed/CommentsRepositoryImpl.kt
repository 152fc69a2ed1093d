/*
 * Keeps a local store of post comments and replies in step with a remote client that runs queries
 * and mutations. Each operation calls the remote client, maps the response into CommentEntity
 * objects and then writes them, the pagination record or an updated post comment count through
 * localDataSource. Paging shares one record under the key "comments_post_pagination": its
 * endCursor drives the next fetch and its itemIds collect the loaded top-level comment ids.
 * Replies live nested in their parent's replies list, so reply creation, reaction and deletion
 * edit that list in place and save the whole parent comment again.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.UserCommentEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Works against a nullable user profile; when it or its uid is missing, the current user id falls
 * back to an empty string.
 */
class CommentsRepositoryImpl(
    private val localDataSource: CommentsLocalDataSource,
    private val remoteDataSource: CommentsRemoteDataSource,
    private val userProfile: MVUserProfileDetails?
) : CommentsRepository {

    /**
     * Used by both load methods; createComment builds its own CommentMapper instead.
     */
    private val mapper = CommentMapper()

    /**
     * Fetches the first page with a null cursor and replaces the pagination record, so any ids
     * gathered by earlier loadMoreComments calls are dropped.
     */
    override suspend fun loadComments(postId: String) {
        val post = localDataSource.getPost(postId)

        val commentsFeed = remoteDataSource.client.query(
            GetPostCommentsQuery(uw3.X(null), postId)
        ).dataOrThrow()
        // A missing connection at any level gives an empty list, but each edge and its node must
        // be non-null because the !! operators throw otherwise. A comment counts as owned when the
        // post is the user's or the comment's author id equals the current user id.
        val comments = commentsFeed.postComments?.comments?.commentsConnection?.edges?.map {
            val comment = it!!.node!!.postComment
            mapper.mapFragmentToEntity(
                commentFields = comment,
                postId = postId,
                isOwner = post?.isMyPost == true || comment.user.userFields.id == getCurrentUserId(),
                userId = getCurrentUserId(),
                isMyPost = post?.isMyPost == true
            )
        } ?: emptyList()

        // Replies are already mapped inside their parent comments
        val replies = mutableListOf<CommentEntity>()
        // Collects each comment's nested replies so they can also be saved as entities of their
        // own.
        comments.forEach { comment ->
            replies.addAll(comment.replies)
        }

        val pageInfo = commentsFeed.postComments?.comments?.commentsConnection?.pageInfo?.pageInfoFields
        // hasNextPage defaults to false when the response has no page info. For example, a first
        // page of 20 comments leaves itemIds holding exactly those 20 ids.
        localDataSource.savePage(
            PageEntity(
                "comments_post_pagination",
                endCursor = pageInfo?.endCursor,
                hasNextPage = pageInfo?.hasNextPage ?: false,
                itemIds = comments.map { it.id }
            )
        )

        // Both the flattened replies and the top-level comments are written; the replies stay
        // nested in their parents as well.
        localDataSource.saveComments(replies)
        localDataSource.saveComments(comments)
    }

    /**
     * Continues from the stored endCursor and appends the new ids to the existing page record
     * rather than replacing it.
     */
    override suspend fun loadMoreComments(postId: String) {
        val post = localDataSource.getPost(postId)
        // This record supplies the previous itemIds that the new page is merged with below.
        val page = localDataSource.getPage("comments_post_pagination")

        val commentsFeed = remoteDataSource.client.query(
            GetPostCommentsQuery(
                uw3.X(localDataSource.getPage("comments_post_pagination")?.endCursor),
                postId
            )
        ).dataOrThrow()
        val comments = commentsFeed.postComments?.comments?.commentsConnection?.edges?.map {
            val comment = it!!.node!!.postComment
            mapper.mapFragmentToEntity(
                commentFields = comment,
                postId = postId,
                isOwner = post?.isMyPost == true || comment.user.userFields.id == getCurrentUserId(),
                userId = getCurrentUserId(),
                isMyPost = post?.isMyPost == true
            )
        } ?: emptyList()
        val replies = mutableListOf<CommentEntity>()
        comments.forEach { comment ->
            replies.addAll(comment.replies)
        }

        val pageInfo = commentsFeed.postComments?.comments?.commentsConnection?.pageInfo?.pageInfoFields
        // New ids go in front of the old ones: with stored ids [a, b] and a fetched page [c, d],
        // the record becomes [c, d, a, b].
        localDataSource.savePage(
            PageEntity(
                "comments_post_pagination",
                endCursor = pageInfo?.endCursor,
                hasNextPage = pageInfo?.hasNextPage ?: false,
                itemIds = comments.map { it.id } + (page?.itemIds ?: emptyList())
            )
        )
        // The loading-more flag is cleared only on this success path; if dataOrThrow throws above,
        // the flag keeps its previous value.
        localDataSource.updateLoadingMore(PageLoadingMoreUpdate("comments_post_pagination", false))
        localDataSource.saveComments(replies)
        localDataSource.saveComments(comments)
    }

    /**
     * Each IdRange becomes an InputMention built from its end, start and id, in that argument
     * order. Local state changes only when the server returns the created comment.
     */
    override suspend fun createComment(postId: String, text: String, mentions: List<IdRange>): Flow<Any?> {
        val response = remoteDataSource.client.mutate(
            CreatePostCommentMutation(postId, text, uw3.X(mentions.map { InputMention(it.end, it.start, it.id) })),
            null
        ).toSuccess()
        val errors = response.errors
        val post = localDataSource.getPost(postId)
        // Only used when the post exists: a post holding 4 comments is saved with 5.
        val commentsCount = if (post != null) post.commentsCount + 1 else 0
        val comment = response.data.createPostComment?.postComment

        // When the response has no comment, neither the comment nor the post count is touched
        // locally, but the result flow is still returned.
        if (comment != null) {
            localDataSource.saveComment(
                CommentMapper().mapFragmentToEntity(
                    commentFields = comment,
                    postId = postId,
                    isOwner = comment.user.userFields.id == getCurrentUserId(),
                    userId = getCurrentUserId(),
                    isMyPost = post?.isMyPost == true
                )
            )
            if (post != null) {
                localDataSource.updatePost(
                    post.copy(commentsCount = commentsCount)
                )
            }
        }
        val resultMapper = CommentResultMapper()
        // The flow is cold, so the mapping runs when it is collected, using the post as read
        // before the count update and the response errors.
        return flow { emit(resultMapper.map(post, errors)) }
    }

    /**
     * Builds the reply entity directly from the mutation result, marked pending and with an empty
     * replies list, and attaches it to its parent rather than saving it on its own.
     */
    override suspend fun createReply(
        postId: String,
        commentId: String,
        text: String,
        mentions: List<IdRange>
    ): Flow<Any?> {
        val response = remoteDataSource.client.mutate(
            CreatePostCommentReplyMutation(commentId, text, uw3.X(mentions.map { InputMention(it.end, it.start, it.id) })),
            null
        ).toSuccess()
        val post = localDataSource.getPost(postId)
        val commentsCount = if (post != null) post.commentsCount + 1 else 0

        val comment = response.data.createPostCommentReply?.postCommentReplyFragment
        if (comment != null) {
            val cmt = CommentEntity(
                id = comment.commentId,
                postId = postId,
                insertedAt = comment.insertedAt,
                myReaction = ReactionEntity.safeValueOf(comment.myReaction?.name),
                likesCount = comment.reactionsCount,
                text = comment.text,
                user = UserCommentEntity(
                    comment.user.userFields.id,
                    comment.user.userFields.firstName,
                    comment.user.userFields.lastName,
                    comment.user.userFields.avatar
                ),
                reactionsTypesCounts = comment.reactionsTypesCounts.map { ReactionsTypesCountEntity(it.count, ReactionEntity.safeValueOf(it.reaction.name)) }.toMutableList(),
                isOwner = post?.isMyPost == true || comment.user.userFields.id == getCurrentUserId(),
                parentId = comment.parentId,
                isPending = true,
                replies = arrayListOf(),
                mentions = comment.mentions.map {
                    // Mention offsets and lengths are copied as the server returned them for the
                    // reply text.
                    MentionEntity(
                        length = it.length,
                        offset = it.offset,
                        user = UserMentionEntity(
                            id = it.user.id,
                            auth0UserId = it.user.auth0UserId,
                            firstName = it.user.firstName,
                            lastName = it.user.lastName,
                        )
                    )
                }
            )

            // The new reply goes first in the parent comment's replies
            val parentComment = localDataSource.getComment(commentId)
            // If the parent comment is not stored locally, the new reply is not kept anywhere,
            // although the post count below still rises.
            parentComment?.replies?.add(0, cmt)
            if (parentComment != null) {
                localDataSource.updateComment(parentComment)
            }

            // Replies raise the post's commentsCount by one just as top-level comments do.
            if (post != null) {
                localDataSource.updatePost(
                    post.copy(commentsCount = commentsCount)
                )
            }
        }
        val resultMapper = CommentResultMapper()
        return flow { emit(resultMapper.map(post, comment, response)) }
    }

    /**
     * Sends an unreact mutation and writes the server's myReaction and reaction counts back into
     * the local copy. A reply with a parent id is patched inside its parent's list, and anything
     * else is treated as a top-level comment.
     */
    override suspend fun refreshComment(commentId: String): Flow<Any?> {
        val data = remoteDataSource.client.mutate(UnreactToCommentMutation(commentId), null).dataOrThrow()
        val unlikeComment = data.unreactToComment

        if (unlikeComment?.typename == "PostCommentReply" &&
            unlikeComment?.onPostCommentReply?.postCommentReplyFragment?.parentId != null
        ) {
            val comment = localDataSource.getComment(unlikeComment?.onPostCommentReply?.postCommentReplyFragment!!.parentId)
            val reply = comment?.replies?.find { it.id == commentId }
            // When the reply is absent, indexOf(null) gives -1, but updatedReply is then null too,
            // so the guard below skips the write.
            val replyIndex = comment?.replies?.indexOf(reply)
            val updatedReply = unlikeComment?.onPostCommentReply?.postCommentReplyFragment.let {
                reply?.copy(
                    myReaction = ReactionEntity.safeValueOf(it?.myReaction?.name),
                    reactionsTypesCounts = it?.reactionsTypesCounts?.map { rType -> ReactionsTypesCountEntity(rType.count, ReactionEntity.safeValueOf(rType.reaction.name)) }?.toMutableList() ?: arrayListOf()
                )
            }
            if (updatedReply != null && comment != null && replyIndex != null) {
                // Replaces the reply at its existing position so the order of the parent's replies
                // is kept.
                comment.replies[replyIndex] = updatedReply
                localDataSource.updateComment(comment)
            }
        } else {
            val comment = localDataSource.getComment(commentId)
            // Top-level comments expose their counts as reactionsCounts, while replies use
            // reactionsTypesCounts; missing counts become an empty list.
            val unlikedComment = unlikeComment?.onPostComment?.postComment.let {
                comment?.copy(
                    myReaction = ReactionEntity.safeValueOf(it?.myReaction?.name),
                    reactionsTypesCounts = it?.reactionsCounts?.map { reaction -> ReactionsTypesCountEntity(reaction.count, ReactionEntity.safeValueOf(reaction.reaction.name)) }?.toMutableList() ?: arrayListOf()
                )
            }
            if (unlikedComment != null) {
                localDataSource.updateComment(unlikedComment)
            }
        }
        return flow { emit(data) }
    }

    /**
     * Checks the raw result for an access error before unwrapping it, so that case surfaces as a
     * NetworkException carrying the server message instead of whatever dataOrThrow would raise.
     */
    override suspend fun reactToComment(commentId: String, reaction: ReactionType): Flow<Any?> {
        val result = remoteDataSource.client.mutate(
            ReactToCommentMutation(uw3.X(ReactionKind.safeValueOf(reaction.name)), commentId),
            null
        )

        // Reacting is not allowed without community access
        if (result is NetworkSuccess<*>) {
            val errors = result.errors
            // Only the first error in the list is examined; a matching code in a later error is
            // not caught here.
            val message = errors?.get(0)?.message
            val code = errors?.get(0)?.code
            if (code != null && code == "COMMUNITY_ACCESS_REQUIRED") {
                throw NetworkException(ApiError(message), null)
            }
        }

        val data = result.dataOrThrow()
        val likeComment = data.reactToComment

        // Same local patching as refreshComment, applied to the state after the reaction.
        if (likeComment?.typename == "PostCommentReply" &&
            likeComment?.onPostCommentReply?.postCommentReplyFragment?.parentId != null
        ) {
            val comment = localDataSource.getComment(likeComment?.onPostCommentReply?.postCommentReplyFragment!!.parentId)
            val reply = comment?.replies?.find { it.id == commentId }
            val replyIndex = comment?.replies?.indexOf(reply)
            val updatedReply = likeComment?.onPostCommentReply?.postCommentReplyFragment.let {
                reply?.copy(
                    myReaction = ReactionEntity.safeValueOf(it?.myReaction?.name),
                    reactionsTypesCounts = it?.reactionsTypesCounts?.map { reactionType -> ReactionsTypesCountEntity(reactionType.count, ReactionEntity.safeValueOf(reactionType.reaction.name)) }?.toMutableList() ?: arrayListOf()
                )
            }
            if (updatedReply != null && comment != null && replyIndex != null) {
                comment.replies[replyIndex] = updatedReply
                localDataSource.updateComment(comment)
            }
        } else {
            val comment = localDataSource.getComment(commentId)
            val likedComment = likeComment?.onPostComment?.postComment.let {
                comment?.copy(
                    myReaction = ReactionEntity.safeValueOf(it?.myReaction?.name),
                    reactionsTypesCounts = it?.reactionsCounts?.map { reaction -> ReactionsTypesCountEntity(reaction.count, ReactionEntity.safeValueOf(reaction.reaction.name)) }?.toMutableList() ?: arrayListOf()
                )
            }
            if (likedComment != null) {
                localDataSource.updateComment(likedComment)
            }
        }
        return flow { emit(data) }
    }

    /**
     * Takes the new comment count from the server instead of decrementing locally. The count query
     * runs before any local change, so if it throws the comment stays in the local store.
     */
    override suspend fun deleteComment(commentId: String, postId: String) {
        val comment = remoteDataSource.client.mutate(DeletePostCommentMutation(commentId), null).dataOrThrow()
        val post = localDataSource.getPost(postId)
        val commentsCount = remoteDataSource.client.query(GetPostCommentsCountQuery(postId)).dataOrThrow()
            .postCommentsCount?.count

        comment.deletePostComment?.let {
            localDataSource.deleteComment(it.commentId)
            // The local comment is removed whenever the delete mutation returns a payload, but the
            // post count is updated only when both the count and the local post exist.
            if (commentsCount != null && post != null) {
                localDataSource.updatePost(post.copy(commentsCount = commentsCount))
            }
        }
    }

    /**
     * Removes the reply from its parent's list and saves the parent. Unlike deleteComment, it
     * lowers the post count locally by one, for example from 5 to 4.
     */
    override suspend fun deleteReply(commentId: String, commentParentId: String, postId: String) {
        val reply = remoteDataSource.client.mutate(DeletePostCommentReplyMutation(commentId), null).dataOrThrow()
        val post = localDataSource.getPost(postId)
        val comment = localDataSource.getComment(commentParentId)
        // When no reply matches, remove receives null and the list stays unchanged.
        comment?.replies?.let { replies -> replies.remove(replies.find { it.id == commentId }) }
        if (comment != null) {
            localDataSource.updateComment(comment)
        }
        // The local removal above does not depend on the server payload; only the count decrement
        // does.
        if (reply.deletePostCommentReply != null && post != null) {
            localDataSource.updatePost(post.copy(commentsCount = post.commentsCount - 1))
        }
    }

    /**
     * Gives the profile's uid, or an empty string when the profile or its uid is null.
     */
    fun getCurrentUserId() = userProfile?.uid.orEmpty()
}
