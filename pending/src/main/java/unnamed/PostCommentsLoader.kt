/*
 * Fetches one page of replies to a post comment, stores them in the local comment table when the
 * post is known locally, and emits them once as a success result for the screen. invoke returns a
 * cold flow, so nothing runs until it is collected, and each collection repeats the network fetch
 * and the save. Inside the flow the page is fetched with page, token and cursor, and then the post
 * entity is read by postId. The same reply nodes feed both the CommentEntity rows passed to
 * commentDao.saveComments and the CommentItemReply list that is emitted with the paging state and
 * the user's avatar. Both steps reach the data sources through viewModel.repository taken as a
 * NetworkPageRepository2.
 */
package unnamed

import androidx.compose.runtime.toMutableStateList
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.UserCommentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the fixed request for one page: the post, the token passed to the fetch, the page number
 * and the cursor to continue from.
 */
class PostCommentsLoader(
    private val viewModel: GetMoreCommentsUseCase,
    private val postId: String,
    private val token: String,
    private val page: Int,
    private val cursor: String
) {

    suspend operator fun invoke(): Flow<MVResult<SingleCommentData>> {
        return flow {
            // The fetch runs first, and its result is reused for both the caching and the
            // emission, so each collection makes a single comments call.
            val commentsResult: PostCommentData = (viewModel.repository as NetworkPageRepository2)
                .commentsDataSource.fetchComments(page, token, cursor)
            // A null post entity turns off the caching below and makes isMyPost count as false for
            // the emitted items.
            val postEntity = (viewModel.repository as NetworkPageRepository2)
                .postDataSource.fetchPostEntity(postId)
            // Cache the fetched replies only when the post itself is known locally
            if (postEntity != null) {
                // In this caching path a null node or reply is skipped, as in the emitted list
                // below.
                commentsResult.postComment?.replies?.nodes
                    ?.mapNotNull { it?.postCommentReply?.postCommentReplyFragment }
                    ?.map { reply ->
                        CommentEntity(
                            id = reply.commentId,
                            postId = postId,
                            content = reply.text,
                            reaction = ReactionEntity.safeValueOf(reply.myReaction?.name),
                            totalReactions = reply.reactionsCount,
                            createdTimestamp = reply.insertedAt,
                            user = UserCommentEntity(
                                id = reply.user.userFields.id,
                                avatarUrl = reply.user.userFields.avatar,
                                firstName = reply.user.userFields.firstName,
                                lastName = reply.user.userFields.lastName
                            ),
                            mostFrequentReactions = reply.reactionsTypesCounts.map {
                                // There is one entry per reaction type in the reply's counts, kept
                                // in the fetched order.
                                ReactionsTypesCountEntity(
                                    count = it.count,
                                    type = ReactionEntity.safeValueOf(it.reaction.name)
                                )
                            }.toMutableList(),
                            myComment = postEntity.isMyPost ||
                                reply.user.userFields.id == (viewModel.userProfile?.uid ?: ""),
                            null,
                            false,
                            ArrayList<CommentEntity>(),
                            2,
                            null,
                            false,
                            mentions = reply.mentions.map { mention ->
                                MentionEntity(
                                    offset = mention.offset,
                                    length = mention.length,
                                    entity = UserMentionEntity(
                                        id = mention.user.id,
                                        auth0Id = mention.user.auth0UserId,
                                        firstName = mention.user.firstName,
                                        lastName = mention.user.lastName
                                    )
                                )
                            }
                        )
                    }?.let { commentEntities ->
                        (viewModel.repository as NetworkPageRepository2).commentDao.saveComments(commentEntities)
                    }
            }

            // The result is emitted once. A missing postComment or replies gives an empty list,
            // replyHasNext falls back to false and replyEndCursor stays null, so no further page
            // is reported.
            emit(
                MVResult.Success(
                    data = SingleCommentData(
                        fetchComments = commentsResult.postComment?.replies?.nodes?.map {
                            // A null node, or a node with no reply fragment, yields null here, and
                            // filterNotNull drops it; for example, nodes [A, null, B] become two
                            // CommentItemReply entries.
                            val reply = it?.postCommentReply?.postCommentReplyFragment ?: return@map null
                            // Without a profile, the fallback id is passed as myUserId, and
                            // without a local post, isMyPost is false.
                            reply.toCommentItem(
                                myUserId = viewModel.userProfile?.uid ?: "",
                                isMyPost = postEntity?.isMyPost ?: false
                            )
                        }?.filterNotNull()
                            .orEmpty()
                            .map { CommentItemReply(entity = it) }
                            .toMutableStateList(),
                        replyHasNext = commentsResult.postComment?.replies?.pageInfo?.pageInfoFragment?.hasNextPage
                            ?: false,
                        userAvatarUrl = viewModel.userProfile?.avatarUrl ?: "",
                        replyEndCursor = commentsResult.postComment?.replies?.pageInfo?.pageInfoFragment?.endCursor
                    )
                )
            )
        }
    }
}
