/*
 * Converts community feed posts across two layers: mapNetworkResultToPostEntities turns a GraphQL
 * PostFragmentGQL into a storable PostEntity, and mapPostEntitiesToPostModel with buildPost turns
 * PostEntity records into the PostItemModelModel items the feed shows. The mapper holds no state,
 * so its methods can be called in any order. The only outside value it reads is
 * currentUserAuth0Id, which marks the viewer's own posts. Reaction data is reshaped on the way in,
 * where the viewer's reaction is taken out of the total. Media is trimmed on the way out, where
 * only the first image and first video are kept.
 */
package com.obdavex.connections.features.community.newsfeed.data.mapper

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostLinkPreviewModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.utils.date.formatPostDate
import com.obdavex.mva.database.entities.community.newsfeed.LinkEntity
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.PostAttachmentEntity
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.TopicEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserPostFeedEntity
import com.obdavex.mva.database.entities.community.newsfeed.authorFullName
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import fragment.PostFragmentGQL

class PostEntitiesToPostModelMapper {
  /**
   * Builds each item with buildPost and keeps the input order; an empty list yields an empty list.
   */
  fun mapPostEntitiesToPostModel(posts: List<PostEntity>): List<PostModel.PostItemModelModel> {
    val postModels = mutableListOf<PostModel.PostItemModelModel>()
    posts.forEach { postEntity ->
      postModels.add(buildPost(postEntity))
    }
    return postModels
  }

  /**
   * Copies scalar fields straight across and rebuilds each nested fragment as its entity type;
   * nullable sub-objects such as pin, link, topic and network stay null when the fragment lacks
   * them.
   */
  fun mapNetworkResultToPostEntities(fragment: PostFragmentGQL): PostEntity {
    // For example, reactionsCount 5 with myReaction set stores reactionsPostCount 4, while
    // myReaction null stores 5. isUserFriend is true only when primaryStatus equals "accepted",
    // and isAdmin only when adminNetworks is non-null and non-empty. isMyPost is true when the
    // author's auth0UserId matches currentUserAuth0Id. A PDF without a filename gets an empty
    // name, and a missing size becomes 0.
    return PostEntity(
      id = fragment.id,
      title = fragment.title,
      pin = fragment.pin?.expirationDate,
      commentsCount = fragment.commentsCount,
      myReaction = ReactionEntity.safeValueOf(fragment.myReaction?.name),
      // the user's own reaction is not counted here
      reactionsPostCount =
        if (fragment.myReaction != null)
          fragment.reactionsCount.minus((1))
        else fragment.reactionsCount,
      reactionsUsersTypes = getUsersReactionTypes(fragment.reactionsTypesCounts),
      text = fragment.text,
      createDate = fragment.insertedAt,
      images =
        fragment.images.map { image ->
          ImageModel(
            id = image.fragments.imageFragmentGQL.id,
            url = image.fragments.imageFragmentGQL.url,
            width = image.fragments.imageFragmentGQL.width,
            height = image.fragments.imageFragmentGQL.height
          )
        },
      videos =
        fragment.videos.map { video ->
          VideoModel(
            id = video.id,
            duration = video.duration,
            height = video.height,
            thumbUrl = video.thumbUrl,
            url = video.url,
            width = video.width
          )
        },
      notifyUsers = fragment.notifyUsers,
      mentions =
        fragment.mentions.map { mention ->
          MentionEntity(
            user =
              UserMentionEntity(
                id = mention.user.id,
                auth0UserId = mention.user.auth0UserId,
                firstName = mention.user.firstName,
                lastName = mention.user.lastName
              ),
            length = mention.length,
            offset = mention.offset
          )
        },
      link = fragment.link?.let { link -> LinkEntity(
        url = link.url,
        image = link.image,
        title = link.title,
        description = link.description
      ) },
      isConnection = fragment.isConnection,
      topic = fragment.topic?.let { topic -> TopicEntity(
        id = topic.id,
        title = topic.title,
        topicType = topic.topicType,
        postsCount = topic.postsCount
      ) },
      network =
        fragment.network?.fragments?.networkFragmentGQL?.let { networkFragment ->
          NetworkEntity(
            id = networkFragment.id,
            title = networkFragment.title,
            image = networkFragment.image?.fragments?.imageFragmentGQL?.url,
            networkNewPostsCount = networkFragment.newPostsCount
          )
        },
      userPost =
        UserPostFeedEntity(
          id = fragment.user.id,
          auth0UserId = fragment.user.auth0UserId,
          firstName = fragment.user.firstName,
          lastName = fragment.user.lastName,
          avatar = fragment.user.avatar,
          isUserFriend = fragment.user.primaryStatus == "accepted",
          isAdmin = !fragment.user.adminNetworks.isNullOrEmpty()
        ),
      isMyPost = fragment.user.auth0UserId == currentUserAuth0Id,
      pdfList = fragment.pdfs.map { pdf ->
        PostAttachmentEntity(url = pdf.url, name = pdf.filename.orEmpty(), size = pdf.size ?: 0)
      },
      isPinned = fragment.pinned
    )
  }

  /**
   * Produces one ReactionsTypesCountEntity per incoming type count, in the same order, pairing
   * each count with the reaction found by its enum name through ReactionEntity.safeValueOf.
   */
  private fun getUsersReactionTypes(
    reactionsTypesCounts: List<PostFragmentGQL.ReactionsTypesCount>
  ): ArrayList<ReactionsTypesCountEntity> {
    val reactionTypes = ArrayList<ReactionsTypesCountEntity>()
    reactionsTypesCounts.forEach {
      reactionTypes.add(
        ReactionsTypesCountEntity(
          it.count,
          ReactionEntity.safeValueOf(it.reaction.name)
        )
      )
    }
    return reactionTypes
  }

  /**
   * Shapes one stored post for display. type is always set to null here, and both isUserFriend and
   * isFriendsPost come from the same userPost.isUserFriend flag. The link preview receives
   * link.url as both of its first two arguments, and mentions keep only the user id, offset and
   * length.
   */
  fun buildPost(post: PostEntity): PostModel.PostItemModelModel {
    // The raw createDate is formatted by formatPostDate and shown as postStatus.
    val postDate = post.createDate.formatPostDate()
    // Only the first image is kept. A null or empty list gives a null postImage instead of an
    // index error, because takeIf removes the empty case before get(0) runs.
    val firstImage =
      post.images?.takeIf { it.isNotEmpty() }?.get(0)?.let {
        PostModel.Image(url = it.url, width = it.width, height = it.height)
      }
    // Videos follow the same rule: only the first entry becomes postVideo, and a null or empty
    // list gives null.
    val firstVideo =
      post.videos?.takeIf { it.isNotEmpty() }?.get(0)?.let {
        PostModel.Video(
          id = it.id,
          duration = it.duration,
          height = it.height,
          width = it.width,
          thumbUrl = it.thumbUrl,
          url = it.url
        )
      }
    // featuredPostReactions keeps only the known reaction type of each stored entry, so the
    // per-type counts are not carried into the model.
    return PostModel.PostItemModelModel(
      id = post.id,
      type = null,
      myPostReaction = PostReactionModel.safeValueOf(post.myReaction?.name),
      usersReactedAmount = post.reactionsPostCount,
      featuredPostReactions = post.reactionsUsersTypes.mapNotNull { reaction ->
        PostReactionModel.safeValueOf(reaction.reaction?.name)
      },
      username = post.authorFullName(),
      isUserFriend = post.userPost.isUserFriend,
      isUserAdmin = post.userPost.isAdmin,
      postStatus = postDate,
      userImage = post.userPost.avatar,
      text = post.text,
      title = post.title,
      postLinkPreview =
        post.link?.let { link ->
          PostLinkPreviewModel(
            link.url,
            link.url,
            link.image,
            link.title,
            link.description
          )
        },
      postImage = firstImage,
      postVideo = firstVideo,
      network = post.network?.title,
      networkId = post.network?.id,
      commentsCount = post.commentsCount,
      userId = post.userPost.auth0UserId,
      topic = post.topic?.title,
      topicId = post.topic?.id,
      isMyPost = post.isMyPost,
      isFriendsPost = post.userPost.isUserFriend,
      mentions =
        post.mentions.map { mention ->
          PostModel.MentionModel(
            mention.user.id,
            mention.offset,
            mention.length
          )
        },
    )
  }
}
