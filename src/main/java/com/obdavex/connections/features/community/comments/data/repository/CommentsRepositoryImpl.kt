/*
 * Keeps a local store of a post's comments and replies in step with a remote source and exposes
 * the stored state as a flow for display. The fetch methods pull a page from the remote source and
 * map each comment into an entity, deciding deletability from the current user and post ownership.
 * They then write a page record holding the cursor and ordered ids, and save the entities.
 * observeComments rebuilds the list whenever stored comments or the page record change. Mutations
 * call the remote source first, then patch the stored comment, its parent's reply list or the
 * post's comment count. getNextCommentsPosts depends on the cursor and ids saved by an earlier
 * page load.
 */
package com.obdavex.connections.features.community.comments.data.repository

import com.google.gson.Gson
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource
import com.obdavex.connections.features.community.comments.data.mapper.CommentsEntitiesToCommentsModelMapper
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.data.mapper.PostEntitiesToPostModelMapper
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * currentUserId is compared with each author's auth0UserId to decide deletability; on the user's
 * own post, every fetched comment and reply is deletable whoever wrote it.
 */
class CommentsRepositoryImpl(
  private var commentsLocalDataSource: CommentsLocalDataSource,
  private var commentsRemoteDataSource: CommentsRemoteDataSource,
  private var currentUserId: String,
) : CommentsRepository {

  /**
   * Shared by the fetch and observe methods; createComment and createCommentReply build their own
   * mapper instances.
   */
  private val mapper = CommentsEntitiesToCommentsModelMapper()

  /**
   * Loads the first page of comments, with a null cursor, and replaces the page record's ids with
   * only this page's ids, so ids from earlier loads are dropped.
   */
  override suspend fun getInitialCommentsPost(postId: String) {

    // Read first so isMyPost is known; if the post is not stored, isMyPost is false and only the
    // user's own comments are deletable.
    val localPost = commentsLocalDataSource.getPostDetail(postId)

    val pageSize = CommentsRemoteDataSource.PAGE_SIZE

    val result = commentsRemoteDataSource.getComments(
      postId = postId,
      size = pageSize,
      endCursor = null,
    ).handleResult()

    // A missing edge list gives an empty page, but each edge and node is asserted non-null, so a
    // null edge throws.
    val commentsList = result.post?.comments?.fragments?.postCommentsGQL?.edges?.map {
      mapper.mapNetworkResultToCommentsEntity(
        fragment = it!!.node!!.fragments.postCommentGQL,
        postId = postId,
        isCanBeDeleted = localPost?.isMyPost == true ||
          it.node!!.fragments.postCommentGQL.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
        currentUserId = currentUserId,
        isMyPost = localPost?.isMyPost == true,
      )
    } ?: run {
      listOf()
    }

    val commentsRepliesList = arrayListOf<CommentEntity>()
    // Flattens every comment's nested replies into one list so they are stored as entities of
    // their own; replies is asserted non-null, and map is used only for its side effect.
    commentsList.map { it.replies!!.map { commentsRepliesList.add(it) } }

    val pageInfoFragmentGQL =
      result.post?.comments?.fragments?.postCommentsGQL?.pageInfo?.fragments?.pageInfoFragmentGQL

    val itemKeys = commentsList.map { it.id }
    // The record uses the fixed COMMENT_PAGE_ID key, so a single page record exists whichever post
    // is loaded; missing page info counts as no next page.
    commentsLocalDataSource.saveCommentsPage(
      page = PageEntity(
        type = COMMENT_PAGE_ID,
        endCursor = pageInfoFragmentGQL?.endCursor,
        hasNextPage = pageInfoFragmentGQL?.hasNextPage == true,
        itemIds = itemKeys,
      ),
    )

    commentsLocalDataSource.saveComments(commentsRepliesList)
    commentsLocalDataSource.saveComments(commentsList)
  }

  /**
   * Continues from the stored cursor; if no page record exists, the cursor is null, the fetch
   * starts from the beginning and the ids are appended to an empty list.
   */
  override suspend fun getNextCommentsPosts(postId: String) {

    val localPost = commentsLocalDataSource.getPostDetail(postId)
    // localPage and postCommentsPage read the same stored record: the first supplies the existing
    // ids, the second the cursor.
    val localPage = commentsLocalDataSource.getCommentsPage()

    val pageSize = CommentsRemoteDataSource.PAGE_SIZE

    val postCommentsPage = commentsLocalDataSource.getCommentsPage()

    val result = commentsRemoteDataSource.getComments(
      postId = postId,
      size = pageSize,
      endCursor = postCommentsPage?.endCursor,
    ).handleResult()

    val commentsList = result.post?.comments?.fragments?.postCommentsGQL?.edges?.map {
      mapper.mapNetworkResultToCommentsEntity(
        fragment = it!!.node!!.fragments.postCommentGQL,
        postId = postId,
        isCanBeDeleted = localPost?.isMyPost == true ||
          it.node!!.fragments.postCommentGQL.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
        currentUserId = currentUserId,
        isMyPost = localPost?.isMyPost == true,
      )
    } ?: run { listOf() }

    val commentsRepliesList = arrayListOf<CommentEntity>()
    commentsList.map { it.replies!!.map { commentsRepliesList.add(it) } }

    val pageInfoFragmentGQL =
      result.post?.comments?.fragments?.postCommentsGQL?.pageInfo?.fragments?.pageInfoFragmentGQL

    val itemKeys = commentsList.map { it.id }
    // Ids are appended in fetch order, e.g. stored [a, b] plus fetched [c, d] gives [a, b, c, d];
    // repeated ids are not removed.
    commentsLocalDataSource.saveCommentsPage(
      page = PageEntity(
        type = COMMENT_PAGE_ID,
        endCursor = pageInfoFragmentGQL?.endCursor,
        hasNextPage = pageInfoFragmentGQL?.hasNextPage == true,
        itemIds = localPage?.itemIds.orEmpty() + itemKeys,
      ),
    )
    // Clears the loading flag so observeComments reports isLoadingMore false once the new page is
    // saved; getInitialCommentsPost does not touch this flag.
    commentsLocalDataSource.updateLoadingMore(
      pageUpdate = PageLoadingMoreUpdate(
        type = COMMENT_PAGE_ID,
        isLoadingMore = false,
      ),
    )

    commentsLocalDataSource.saveComments(commentsRepliesList)
    commentsLocalDataSource.saveComments(commentsList)
  }

  /**
   * Fetches further replies of one stored comment, using its repliesToShow as the page size and
   * its repliesCursor as the start point.
   */
  override suspend fun getNextCommentReplies(commentId: String, postId: String, isReply: Boolean) {

    val comment = commentsLocalDataSource.getCommentById(commentId)

    val postDetail = commentsLocalDataSource.getPostDetail(postId)
    val isMyPost = (postDetail != null && postDetail.isMyPost)

    // Does nothing when the comment is not stored locally or is already marked as having no more
    // replies.
    if (comment != null && comment.hasMoreRepliesToFetch) {
      commentsRemoteDataSource.getMoreCommentReplies(
        id = commentId,
        size = comment.repliesToShow,
        endCursor = comment.repliesCursor,
      ).handleResult().run {
        val commentsReplies = postComment?.replies?.edges?.map {
          mapper.mapReplyFragmentToCommentEntity(
            fragment = it!!.node!!.fragments.postCommentReplyFragmentGQL,
            isCanBeDeleted = isMyPost ||
              it.node!!.fragments.postCommentReplyFragmentGQL.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
            postId = postId,
          )
        }

        // The new replies are appended in the copy below, so they are saved with the new cursor.
        val pageInfoFragmentGQL = this.postComment?.replies?.pageInfo?.fragments?.pageInfoFragmentGQL
        // Example: a comment holding 2 replies plus 3 fetched gives 5; if page info is missing,
        // hasMoreRepliesToFetch becomes false and later calls fetch nothing.
        val finalComment = comment.copy(
          replies = comment.replies + commentsReplies.orEmpty(),
          repliesCursor = pageInfoFragmentGQL?.endCursor,
          hasMoreRepliesToFetch = pageInfoFragmentGQL?.hasNextPage == true,
        )
        commentsLocalDataSource.updateComment(finalComment)
      }
    }
  }

  /**
   * Only local state changes: repliesToShow grows by INCREASED_BUY, e.g. 2 to 4, and that value
   * becomes the page size of the next getNextCommentReplies call.
   */
  override suspend fun showMoreReplies(commentId: String) {
    val comment = commentsLocalDataSource.getCommentById(commentId)
    val updatedCommentEntity = comment?.copy(repliesToShow = comment.repliesToShow + INCREASED_BUY)
    updatedCommentEntity?.let {
      commentsLocalDataSource.updateComment(it)
    }
  }

  /**
   * The comment-list flow acts only as a trigger, since its value is ignored; entities are re-read
   * by id from the page record so the order follows the page.
   */
  override fun observeComments(postId: String): Flow<CommentModel> {
    return commentsLocalDataSource.getCommentsListFlow(postId).combine(
      commentsLocalDataSource.getCommentsPageFlow(),
    ) { _, page ->

      val comments = if (page != null && page.itemIds != null) {
        // mapNotNull drops ids whose entity is no longer stored, such as deleted comments.
        page.itemIds!!
          .mapNotNull { commentsLocalDataSource.getCommentById(it) }
      } else {
        listOf()
      }

      val commentsModelList = mapper.mapCommentsEntitiesToCommentsModel(comments)

      val getPost = commentsLocalDataSource.getPostDetail(postId)
      // With no page record, both flags are false and the list is empty.
      val paginatedData = EpoxyPaginationData(
        list = commentsModelList,
        isLoadingMore = page != null && page.isLoadingMore,
        canLoadMore = page != null && page.hasNextPage,
      )

      // The count comes from the stored post and is 0 when the post is not stored.
      CommentModel(
        countOfComments = getPost?.commentsCount ?: 0,
        comments = paginatedData,
      )
    }
  }

  /**
   * The response type picks the path: a reply lives inside its parent's replies list, so the
   * parent is read, the matching reply is replaced at its index and the parent is written back.
   */
  override suspend fun likeComment(commentId: String, reaction: PostReactionModel) {
    val result = commentsRemoteDataSource.likeComment(commentId, reaction).handleResult()

    if (result.likePostsComment?.__typename == "PostCommentReply") {
      val parentId = result.likePostsComment?.asPostCommentReply?.fragments?.postCommentReplyFragmentGQL?.parentId
      // A reply response without a parentId falls through to the top-level comment path below.
      if (parentId != null) {
        val getCommentReply =
          commentsLocalDataSource.getCommentById(parentId)

        val selectedReply =
          getCommentReply?.replies?.find { it.id == commentId }
        val selectedReplyIndex = getCommentReply?.replies?.indexOf(selectedReply)

        // A non-null parentId above already means this fragment was present.
        val network = result.likePostsComment!!.asPostCommentReply!!.fragments.postCommentReplyFragmentGQL

        // If the parent is not stored or does not contain the reply, nothing is written, but the
        // method still returns here.
        selectedReply?.let { queryReactedComment ->
          val updatedSelectedReply = queryReactedComment.copy(
            myReaction = ReactionEntity.safeValueOf(network.myReaction?.name),
            reactionsUsers = network.reactionsTypesCounts.map { reactionsEntity ->
              ReactionsTypesCountEntity(
                count = reactionsEntity.count,
                reaction = ReactionEntity.safeValueOf(reactionsEntity.reaction.name),
              )
            }.toMutableList(),
          )
          val replies = getCommentReply!!.replies.toMutableList()
          replies[selectedReplyIndex!!] = updatedSelectedReply
          // setting the comment list back to database
          commentsLocalDataSource.updateComment(getCommentReply.copy(replies = replies))
        }
        return
      }
    }

    // If the response is not a PostComment, network is null and the stored reactions list is
    // replaced with an empty list.
    val network = result.likePostsComment?.asPostComment?.fragments?.postCommentGQL
    val reactedComment = commentsLocalDataSource.getCommentById(commentId)
    val updatedComment = reactedComment?.let { comment ->
      comment.copy(
        myReaction = ReactionEntity.safeValueOf(network?.myReaction?.name),
        reactionsUsers = network?.reactionsTypesCounts?.map { reactionsEntity ->
          ReactionsTypesCountEntity(
            count = reactionsEntity.count,
            reaction = ReactionEntity.safeValueOf(reactionsEntity.reaction.name),
          )
        }?.toMutableList() ?: mutableListOf(),
      )
    }
    updatedComment?.let {
      commentsLocalDataSource.updateComment(updatedComment)
    }
  }

  /**
   * Mirrors likeComment, using the unlike response to overwrite myReaction and the per-type
   * reaction counts.
   */
  override suspend fun unLikeComment(commentId: String) {
    val result = commentsRemoteDataSource.unLikeComment(commentId).handleResult()

    if (result.unlikePostsComment?.__typename == "PostCommentReply") {
      val parentId = result.unlikePostsComment?.asPostCommentReply?.fragments?.postCommentReplyFragmentGQL?.parentId
      if (parentId != null) {

        val getCommentReply =
          commentsLocalDataSource.getCommentById(parentId)

        val parentRepliesList = getCommentReply?.replies
        val selectedReply =
          parentRepliesList?.find { it.id == commentId }
        val selectedReplyIndex = getCommentReply?.replies?.indexOf(selectedReply)

        val network = result.unlikePostsComment!!.asPostCommentReply!!.fragments.postCommentReplyFragmentGQL
        selectedReply?.let { queryReactedComment ->
          val updatedSelectedReply = queryReactedComment.copy(
            myReaction = ReactionEntity.safeValueOf(network.myReaction?.name),
            reactionsUsers = network.reactionsTypesCounts.map { reactionsEntity ->
              ReactionsTypesCountEntity(
                count = reactionsEntity.count,
                reaction = ReactionEntity.safeValueOf(reactionsEntity.reaction.name),
              )
            }.toMutableList(),
          )
          val replies = getCommentReply!!.replies.toMutableList()
          replies[selectedReplyIndex!!] = updatedSelectedReply

          // setting the comment list back to database
          commentsLocalDataSource.updateComment(getCommentReply.copy(replies = replies))
        }
        return
      }
    }

    val network = result.unlikePostsComment?.asPostComment?.fragments?.postCommentGQL
    val reactedComment = commentsLocalDataSource.getCommentById(commentId)
    val updatedComment = reactedComment?.let { comment ->
      comment.copy(
        myReaction = ReactionEntity.safeValueOf(network?.myReaction?.name),
        reactionsUsers = network?.reactionsTypesCounts?.map { reactionsEntity ->
          ReactionsTypesCountEntity(
            count = reactionsEntity.count,
            reaction = ReactionEntity.safeValueOf(reactionsEntity.reaction.name),
          )
        }?.toMutableList() ?: mutableListOf(),
      )
    }

    updatedComment?.let {
      commentsLocalDataSource.updateComment(updatedComment)
    }
  }

  /**
   * Parses the profile JSON stored under "USER_INFO"; Gson returns null for a null string, so the
   * result is null when no profile is saved.
   */
  override fun getUserProfilePhoto(): String? {
    val userInfoJson = PreferenceManager.getString("USER_INFO", null)
    return Gson().fromJson(userInfoJson, MVUserProfile::class.java)?.avatarUrl
  }

  /**
   * Creates the comment remotely, stores it, and raises the stored post's count by one locally
   * instead of re-fetching it, e.g. 7 to 8.
   */
  override suspend fun createComment(
    postId: String,
    text: String,
    mentions: List<SelectedMention>,
  ): Flow<PostModel.PostItemModelModel?> {

    val result = commentsRemoteDataSource.createComment(
      postId = postId,
      text = text,
      mentions = mentions,
    ).handleResult()

    val postEntity = commentsLocalDataSource.getPostDetail(postId)
    // When the post is not stored, the 0 is never written because the copy below is null.
    val newCommentsCount = if (postEntity != null) postEntity.commentsCount + 1 else 0

    val commentsMapper = CommentsEntitiesToCommentsModelMapper()
    val postCommentGQL = result.createPostComment?.fragments?.postCommentGQL

    if (postCommentGQL != null) {
      // For a newly created comment, deletability depends only on authorship, not on isMyPost.
      val electedCommentEntity = commentsMapper.mapNetworkResultToCommentsEntity(
        fragment = postCommentGQL,
        postId = postId,
        isCanBeDeleted = postCommentGQL.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
        currentUserId = currentUserId,
        isMyPost = (postEntity != null && postEntity.isMyPost),
      )

      // Saved as its own entity; the page record's ids are not changed here.
      commentsLocalDataSource.saveComment(electedCommentEntity)

      val updateCommentsCount = postEntity?.copy(
        commentsCount = newCommentsCount,
      )
      updateCommentsCount?.let {
        commentsLocalDataSource.updatePostDetail(it)
      }
    }

    val mapper = PostEntitiesToPostModelMapper()

    // Cold flow. It emits the post as stored after the count update.
    return flow {
      val postModel = commentsLocalDataSource.getPostDetail(postId)?.let {
        mapper.buildPost(it)
      }
      emit(postModel)
    }
  }

  /**
   * Creates a reply remotely and prepends it to the parent's stored replies; the post's comment
   * count is raised by one as well, so that count includes replies.
   */
  override suspend fun createCommentReply(
    postId: String,
    commentId: String,
    text: String,
    mentions: List<SelectedMention>,
  ): Flow<PostModel.PostItemModelModel?> {

    val result = commentsRemoteDataSource.createCommentReply(
      commentId = commentId,
      text = text,
      mentions = mentions,
    ).handleResult()

    val postEntity = commentsLocalDataSource.getPostDetail(postId)
    val newCommentsCount = if (postEntity != null) postEntity.commentsCount + 1 else 0

    val commentsMapper = CommentsEntitiesToCommentsModelMapper()
    val replyFragment = result.createPostCommentReply?.fragments?.postCommentReplyFragmentGQL

    if (replyFragment != null) {
      val electedCommentReplyEntity = commentsMapper.mapReplyFragmentToCommentEntity(
        fragment = replyFragment,
        isCanBeDeleted = (postEntity != null && postEntity.isMyPost) ||
          replyFragment.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
        postId = postId,
      )

      // get the comment from the database
      val comment = commentsLocalDataSource.getCommentById(commentId)
      // newest reply goes first
      comment?.let {
        // If the parent comment is not stored, the reply is not kept locally, but the post count
        // is still updated.
        commentsLocalDataSource.updateComment(it.copy(replies = listOf(electedCommentReplyEntity) + it.replies))
      }

      val updateCommentsCount = postEntity?.copy(
        commentsCount = newCommentsCount,
      )
      updateCommentsCount?.let {
        commentsLocalDataSource.updatePostDetail(it)
      }
    }

    val mapper = PostEntitiesToPostModelMapper()

    // Cold flow, like the one in createComment: it reads the post when collected, after the count
    // update.
    return flow {
      val postModel = commentsLocalDataSource.getPostDetail(postId)?.let {
        mapper.buildPost(it)
      }
      emit(postModel)
    }
  }

  /**
   * Unlike createComment, the count is re-fetched from the remote source rather than decremented.
   */
  override suspend fun deleteComment(commentId: String, postId: String) {
    val result = commentsRemoteDataSource.deleteComment(
      commentId = commentId,
    ).handleResult()

    val postEntity = commentsLocalDataSource.getPostDetail(postId)

    var updatedCommentCount: PostEntity? = null
    val commentsCountResult = commentsRemoteDataSource.getCommentsCount(postId = postId).handleResult()
    // If the remote count is missing, the stored post is left unchanged.
    if (commentsCountResult.post?.commentsCount != null) {
      updatedCommentCount = postEntity?.copy(
        commentsCount = commentsCountResult.post?.commentsCount!!,
      )
    }

    // The local delete and count update run only when the delete response returns an id, and that
    // returned id is the one removed.
    result.deletePostComment?.id?.let { id ->
      commentsLocalDataSource.deleteComment(id)
      updatedCommentCount?.let { updatePostDetail ->
        commentsLocalDataSource.updatePostDetail(updatePostDetail)
      }
    }
  }

  /**
   * Removes the reply from its parent locally before the response is checked; the post count is
   * then decremented by one only if the response returns an id, e.g. 8 to 7.
   */
  override suspend fun deleteCommentReply(
    replyId: String,
    parentId: String,
    postId: String,
  ) {

    val result = commentsRemoteDataSource.deleteCommentReply(
      commentId = replyId,
    ).handleResult()

    val postEntity = commentsLocalDataSource.getPostDetail(postId)

    // get the comment from the database
    val comment = commentsLocalDataSource.getCommentById(parentId)
    comment?.let {
      val reply = it.replies.find { r -> r.id == replyId }
      // If the reply is not in the parent's list, the parent is written back unchanged.
      commentsLocalDataSource.updateComment(if (reply != null) it.copy(replies = it.replies - reply) else it)
    }

    result.deletePostCommentReply?.id?.let {
      val updatedCommentsCount = postEntity?.copy(
        commentsCount = postEntity.commentsCount - 1,
      )
      updatedCommentsCount?.let {
        commentsLocalDataSource.updatePostDetail(it)
      }
    }
  }

  /**
   * COMMENT_PAGE_ID keys the single comments page record; INCREASED_BUY is the step by which
   * showMoreReplies raises repliesToShow.
   */
  companion object {
    private const val COMMENT_PAGE_ID = "comments_post_pagination"
    private const val INCREASED_BUY = 2
  }
}
