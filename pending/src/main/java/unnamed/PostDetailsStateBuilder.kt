/*
 * Loads one post for display. loadPostDetails fetches the post and, when a comment id is given,
 * that comment too; it writes entities to the local DAOs, then maps the response into a PostItem
 * and a flat list of comment rows. Without a comment id, updateCommentReplies stores the post's
 * own comment edges and those edges become the rows. With one, updateComments stores that comment
 * with its replies and getPageReplies builds the rows. The repository must be a
 * SinglePostRepositoryImpl whose data source and DAOs are the Impl classes, or the casts throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.toMutableStateList

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity

class PostDetailsStateBuilder(
  private val singlePostRepository: SinglePostRepository,
  private val userProfile: MVUserProfileDetails?
) {
  /**
   * Runs the remote fetches and DAO writes in sequence. The returned PostItem is null when the
   * response carries no post.
   */
  suspend fun loadPostDetails(
    postId: String,
    commentId: String?
  ): SinglePostData {

    val postResponse =
      ((singlePostRepository as SinglePostRepositoryImpl).postRemoteDataSource as PostRemoteDataSourceImpl)
        .fetchPost(postId)

    // Fetched only for a specific comment; it stays null otherwise and is read only in the
    // comment-id branches below.
    val commentResponseEntity =
      if (commentId == null) {
        null
      } else {
        ((singlePostRepository as SinglePostRepositoryImpl).postRemoteDataSource as PostRemoteDataSourceImpl)
          .fetchComments(4, commentId)
      }

    val post = postResponse.post?.let { toPostEntity(it.postFragment) }

    if (commentId == null) {
      updateCommentReplies(
        comments = postResponse,
        post = post,
        postId = postId
      )
    } else {
      updateComments(
        comments = commentResponseEntity,
        post = post,
        postId = postId
      )
    }

    // The post row is written after the comment rows, and only when the response had a post.
    if (post != null) {
      ((singlePostRepository as SinglePostRepositoryImpl).postDao as PostDaoImpl).insertPostEntry(post)
    }

    val newPostData =
      postResponse.post?.let { postNode ->
        val fragment = postNode.postFragment
        val images = fragment.images
        val space = fragment.space
        val reactionsCount = fragment.reactionsCount
        val viewerReaction = fragment.viewerReaction
        val videos = fragment.videos
        val author = fragment.author
        val image =
          images.getOrNull(0)?.let {
            PostImage(it.image.url, it.image.width, it.image.height)
          }
        val linkPreview = linkPreviewOf(fragment)
        val id = fragment.id
        // Images win over videos, so a post with two images and one video is "image"; a post with
        // neither is "plain_text".
        val postType =
          if (images.isNotEmpty()) "image" else if (videos.isNotEmpty()) "video" else "plain_text"
        val myReaction = ReactionType.fromName(viewerReaction?.name)
        // The viewer's own reaction is not part of the shown count
        val visibleReactionsCount = if (viewerReaction != null) reactionsCount - 1 else reactionsCount
        val reactions = ArrayList<ReactionType>()
        fragment.reactions.forEach { reaction ->
          reactions.add(ReactionType.fromName(reaction.type.name))
        }
        val content = fragment.content
        val createdAt = formatDate(fragment.createdAt)
        val authorAvatarUrl = author.avatarUrl
        val status = author.status
        val lastName = author.lastName
        // A missing or empty last name still leaves the joining space, e.g. "Ann " for first name
        // Ann.
        val authorName = "${author.firstName} ${if (lastName.isNullOrEmpty()) "" else lastName}"
        val isAccepted = status == "accepted"
        val badges = author.badges
        val hasBadges = !badges.isNullOrEmpty()
        val title = fragment.title
        // linkPreviewOf is called twice: linkPreview only feeds isImageOnly, while postLinkPreview
        // is what the item carries.
        val postLinkPreview = linkPreviewOf(fragment)
        val video =
          videos.getOrNull(0)?.let {
            PostVideo(it.url, it.width, it.height, it.thumbnailUrl, it.streamUrl, it.duration)
          }
        val metadata = fragment.metadata
        val metadataUrl = metadata?.details?.url
        val metadataName = metadata?.details?.name
        val metadataCount = metadata?.details?.count ?: 0
        val commentsCount = fragment.commentsCount
        val authorId = author.id
        val spaceName = space?.name
        val spaceId = space?.id
        // Post ownership here compares against loggedInUserId(), while the comment rows below use
        // getCurrentUserId() from the profile.
        val isMyPost = authorId == loggedInUserId()
        val isAuthorAccepted = status == "accepted"
        val authorFirstName = author.firstName
        val mentions =
          fragment.mentions.map { mention ->
            val user = mention.user
            PostMention(user.id, mention.length, mention.offset, "${user.firstName} ${user.lastName}", user.avatarUrl)
          }
        // True only when a first image exists and there is no link preview; a video-only post
        // gives false.
        val isImageOnly = image != null && linkPreview == null
        val spaceType = space?.type
        val spaceMembersCount = space?.membersCount ?: 0
        val files =
          fragment.files.map { file ->
            PostFile(file.name, file.url, file.size)
          }
        PostItem(
          id = id,
          postType = postType,
          myReaction = myReaction,
          reactionsCount = visibleReactionsCount,
          reactions = reactions,
          authorName = authorName,
          isAccepted = isAccepted,
          hasBadges = hasBadges,
          createdAt = createdAt,
          authorAvatarUrl = authorAvatarUrl,
          content = content,
          title = title,
          linkPreview = postLinkPreview,
          image = image,
          video = video,
          metadataUrl = metadataUrl,
          metadataName = metadataName,
          metadataCount = metadataCount,
          commentsCount = commentsCount,
          authorId = authorId,
          spaceName = spaceName,
          spaceId = spaceId,
          spaceType = spaceType,
          spaceMembersCount = spaceMembersCount,
          isMyPost = isMyPost,
          isAuthorAccepted = isAuthorAccepted,
          mentions = mentions,
          authorFirstName = authorFirstName,
          isImageOnly = isImageOnly,
          files = files
        )
      }

    val transformedCommentList: List<Any> =
      if (commentId == null) {
        val edges = postResponse.post?.comments?.edges
        val currentUserId = getCurrentUserId()
        // False when the response had no post.
        val isMyPost = newPostData != null && newPostData.isMyPost
        val comments = ArrayList<Any>()
        // A null edge list yields no rows, and null edges, nodes or comment fragments add nothing.
        edges?.forEach { edge ->
          val comment =
            edge?.node?.fragmentToComment
          val commentItem =
            if (comment != null) {
              val author = comment.author.authorToCommentAuthor
              val id = comment.id
              // A missing avatar becomes an empty string because CommentItem takes a non-null
              // value.
              val avatarUrl = author.avatarUrl ?: ""
              val authorId = author.id
              val text = comment.text
              val fullName = CommentUtils.fullName(author.firstName, author.lastName)
              val createdAt = formatDate(comment.createdAt)
              val reactions = ArrayList<ReactionSummary>()
              comment.reactions.forEach { reaction ->
                reactions.add(ReactionSummary(reaction.count, CommentUtils.toReactionType(reaction.type)))
              }
              val myReaction = CommentUtils.toReactionType(comment.viewerReaction)
              val reactionsCount = comment.reactionsCount
              val hasCommentAction = CommentUtils.hasCommentAction(author, isMyPost, currentUserId)
              CommentItem(
                id, avatarUrl, text, authorId, fullName, createdAt, reactions, myReaction,
                reactionsCount, "", hasCommentAction
              )
            } else {
              null
            }
          // Each comment row is followed by its replies. With 5 replies the rows are the comment,
          // a MessageRepliesData with its id, then replies 0 and 1; with 2 replies they are the
          // comment and both replies, with no marker.
          if (commentItem != null) {
            comments.add(CommentWrapper(commentItem))

            val replies = comment?.replies?.edges
            // Only the first two replies are shown inline when there are more
            if ((replies?.size ?: 0) > 2) {
              comments.add(
                MessageRepliesData(commentItem.id)
              )

              comments.addAll(
                CommentUtils.getReplies(
                  currentUserId,
                  comment?.replies?.edges?.subList(0, 2),
                  isMyPost
                )
              )
            } else {
              comments.addAll(
                CommentUtils.getReplies(
                  currentUserId,
                  comment?.replies?.edges,
                  isMyPost
                )
              )
            }
          }
        }
        comments
      } else {
        // With a comment id the rows come from the fetched comment alone, and a null response
        // passes null here.
        CommentUtils.getPageReplies(
          commentResponseEntity?.comment,
          getCurrentUserId(),
          newPostData != null && newPostData.isMyPost,
          true
        )
      }

    // userAvatar is empty when there is no profile. The rows are copied into a Compose snapshot
    // state list, so later edits to that list can be observed.
    return SinglePostData(
      returnObject = newPostData,
      userAvatar = userProfile?.avatarUrl.orEmpty(),
      listOfComments =
        transformedCommentList.toMutableStateList()
    )
  }

  /**
   * Stores one fetched comment and its replies; it returns without writing when the response or
   * its comment is null.
   */
  private suspend fun updateComments(
    comments: CommentResponse?,
    post: PostEntity?,
    postId: String
  ) {
    val commentMapper = CommentMapper()
    if (comments == null) return
    val commentPayload = comments.comment ?: return
    val commentData = commentPayload.fragmentToComment

    // The first flag is true when the viewer owns the post or wrote the comment; the second is
    // post ownership alone, which is false without a post entity.
    val commentEntity =
      commentMapper.mapFragmentWithReplies(
        commentData,
        postId,
        post != null && post.isMyPost() ||
          commentData.author.authorToCommentAuthor.id == getCurrentUserId(),
        getCurrentUserId(),
        post != null && post.isMyPost(),
        commentPayload.replies
      )

    val flattenedReplies =
      buildList {
        commentEntity.replies.forEach(::add)
      }

    val commentDao = (singlePostRepository as SinglePostRepositoryImpl).commentDao as CommentDaoImpl
    // Replies are inserted before their parent comment, in the same order as updateCommentReplies.
    commentDao.insertComments(flattenedReplies)
    commentDao.insertComment(commentEntity)
  }

  /**
   * Stores every non-null top-level comment of the post and their replies. With no edges, both
   * inserts still run with empty lists.
   */
  private suspend fun updateCommentReplies(
    comments: PostResponse,
    post: PostEntity?,
    postId: String
  ) {
    val commentMapper = CommentMapper()
    val edges = comments.post?.comments?.edges
    val commentList: List<CommentEntity> =
      if (edges != null) {
        edges.mapNotNull { edge ->
          val comment = edge?.node?.fragmentToComment ?: return@mapNotNull null
          commentMapper.mapFragmentToEntity(
            comment,
            postId,
            post != null && post.isMyPost() || comment.author.authorToCommentAuthor.id == getCurrentUserId(),
            getCurrentUserId(),
            post != null && post.isMyPost()
          )
        }
      } else {
        emptyList()
      }

    // Only one reply level is flattened: two comments with 3 and 1 replies give 4 reply rows,
    // inserted before the 2 comment rows.
    val flattenedNestedReplies =
      buildList {
        commentList.forEach { comment ->
          comment.replies.forEach { reply ->
            add(reply)
          }
        }
      }
    val commentDao = (singlePostRepository as SinglePostRepositoryImpl).commentDao as CommentDaoImpl
    commentDao.insertComments(flattenedNestedReplies)
    commentDao.insertComments(commentList)
  }

  /**
   * Empty when there is no profile or its uid is null; this id, not loggedInUserId(), is what the
   * comment mapping and CommentUtils receive.
   */
  private fun getCurrentUserId(): String = userProfile?.uid.orEmpty()
}
