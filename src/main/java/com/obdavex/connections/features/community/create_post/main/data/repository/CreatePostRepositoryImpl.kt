/*
 * Keeps one draft state for the post composer in the local data source, turns it into screen
 * models, and sends drafts to the server. Both observe methods map each emission of that shared
 * state into a CreatePostModel. They resolve the network, the topic and the current user's role in
 * that network when one is targeted; otherwise the audience is close friends. createPost and
 * editPost read a snapshot of the same state, call the remote source, unwrap the reply with
 * handleResult and write the returned post into the local store. The remaining setters change that
 * shared state, and every active observer then re-emits.
 */
package com.obdavex.connections.features.community.create_post.main.data.repository

import com.obdavex.connections.features.community.create_post.audience.data.model.AudienceModel
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.linkpreview.mapToLinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource
import com.obdavex.connections.features.community.create_post.main.data.model.CreatePostModel
import com.obdavex.connections.features.community.create_post.main.data.model.CreatePostModel.PostTo
import com.obdavex.connections.features.community.create_post.main.data.model.InitialEditablePostModel
import com.obdavex.connections.features.community.create_post.main.data.model.mapToEditPostVideoModel
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.data.mapper.PostEntitiesToPostModelMapper
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.members.db.fullName
import com.obdavex.connections.features.members.db.roleInNetwork
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; the draft lives in localDataSource, which is reached through
 * observeCreatePostState.
 */
class CreatePostRepositoryImpl(
  private val localDataSource: CreatePostLocalDataSource,
  private val remoteDataSource: CreatePostRemoteDataSource,
  private val topicRemoteDataSource: TopicAudienceRemoteDataSource,
) : CreatePostRepository {

  override fun observeCreatePost(): Flow<CreatePostModel> {
    // The user is read once when the flow is built, so every emission reuses the same snapshot for
    // name, avatar and role.
    val currentUser = localDataSource.getCurrentUser()
    return localDataSource.observeCreatePostState().map {
      // A network target needs both the NETWORKS audience type and a non-null network id; NETWORKS
      // with a null id still gives CloseFriends.
      val postTo =
        if (it.audienceType == AudienceModel.AudienceType.NETWORKS && it.selectedNetworkId != null) {
          val network = localDataSource.getNetwork(it.selectedNetworkId)
          // The selected topic id may be null here; a missing topic only leaves the topic fields
          // null.
          val topic = localDataSource.getTopic(it.selectedTopicId)
          val role = currentUser.roleInNetwork(it.selectedNetworkId)
          val roleProps = PostTo.Network.RoleProps(
            badge = when (role?.badge?.code) {
              RoleResponse.Badge.BadgeCode.GUIDE -> PostTo.Network.RoleProps.UserBadgeProps.GUIDE
              RoleResponse.Badge.BadgeCode.MODERATOR -> PostTo.Network.RoleProps.UserBadgeProps.MODERATOR
              else -> PostTo.Network.RoleProps.UserBadgeProps.NONE
            },
            canNotifyUsers = role?.permissions?.firstOrNull {
              // canNotifyUsers is true only if the role has a "push_notification" permission whose
              // create flag is exactly true; a missing role, permission list or entry gives false.
              it.code == "push_notification"
            }?.create == true,
            shouldNotifyUsers = it.shouldNotifyUsers,
            alreadyNotifiedUsers = it.alreadyNotifiedUsers,
            name = role?.name,
          )

          // The network and topic come from local lookups and may be null, in which case the
          // matching fields are null.
          PostTo.Network(network?.name, topic?.title, topic?.id, roleProps)
        } else {
          PostTo.CloseFriends
        }

      // Create mode shows only files picked in this session (updated paths) and carries the fixed
      // network and topic flags; title and text are left out.
      CreatePostModel(
        userName = currentUser.fullName(),
        userImage = currentUser.avatar,
        image = it.updatedImageFilePath,
        video = it.updatedVideoFilePath,
        attachedLink = it.linkPreview,
        postTo = postTo,
        videoCompressingOn = it.videoCompressingOn,
        linkParsingOn = it.linkParsingOn,
        linkFetchingOn = it.linkFetchingOn,
        fixedNetworkTarget = it.fixedNetworkTarget,
        fixedTopicTarget = it.fixedTopicTarget,
      )
    }
  }

  override fun observeEditedPost(postId: String): Flow<CreatePostModel> {
    val currentUser = localDataSource.getCurrentUser()
    // Loads the post into the shared draft state when this method is called, before the flow is
    // collected, so the first emission already reflects the edited post.
    localDataSource.fetchEditPostStateData(postId)
    return localDataSource.observeCreatePostState().map {
      val postTo =
        if (it.audienceType == AudienceModel.AudienceType.NETWORKS && it.selectedNetworkId != null) {
          val network = localDataSource.getNetwork(it.selectedNetworkId)
          val topic = localDataSource.getTopic(it.selectedTopicId)
          val role = currentUser.roleInNetwork(it.selectedNetworkId)
          val roleProps = PostTo.Network.RoleProps(
            badge = when (role?.badge?.code) {
              RoleResponse.Badge.BadgeCode.GUIDE -> PostTo.Network.RoleProps.UserBadgeProps.GUIDE
              RoleResponse.Badge.BadgeCode.MODERATOR -> PostTo.Network.RoleProps.UserBadgeProps.MODERATOR
              else -> PostTo.Network.RoleProps.UserBadgeProps.NONE
            },
            canNotifyUsers = role?.permissions?.firstOrNull {
              it.code == "push_notification"
            }?.create == true,
            shouldNotifyUsers = it.shouldNotifyUsers,
            alreadyNotifiedUsers = it.alreadyNotifiedUsers,
            name = role?.name,
          )

          PostTo.Network(network?.name, topic?.title, topic?.id, roleProps)
        } else {
          PostTo.CloseFriends
        }

      // Media prefers a newly picked local file over the saved URL: with a new image the path is
      // shown, otherwise savedImage's url, otherwise null.
      CreatePostModel(
        userName = currentUser.fullName(),
        userImage = currentUser.avatar,
        image = it.updatedImageFilePath ?: it.savedImage?.url,
        title = it.title,
        text = it.text,
        video = it.updatedVideoFilePath ?: it.savedVideo?.url,
        postTo = postTo,
        editModeOn = it.editModeOn,
        attachedLink = it.linkPreview,
        videoCompressingOn = it.videoCompressingOn,
        linkParsingOn = it.linkParsingOn,
        linkFetchingOn = it.linkFetchingOn,
      )
    }
  }

  override suspend fun createPost(
    text: String?,
    title: String?,
    notifyUsers: Boolean,
    mentions: List<SelectedMention>,
  ): Flow<PostModel.PostItemModelModel?> {
    // Reads the state's current value once, so edits made after this call do not affect the
    // request.
    val state = localDataSource.observeCreatePostState().value
    // Network and topic ids are sent whatever the audience is; isForFriends is true only for the
    // FRIENDS audience type.
    val response = remoteDataSource.createPost(
      text = text,
      title = title,
      networkId = state.selectedNetworkId,
      topicId = state.selectedTopicId,
      isForFriends = state.audienceType == AudienceModel.AudienceType.FRIENDS,
      imagePath = state.updatedImageFilePath,
      notifyUsers = notifyUsers,
      videoPath = state.updatedVideoFilePath,
      link = state.linkPreview,
      mentions = mentions,
    )

    // If the reply has no createPost or no post fragment, nothing is saved locally and the
    // returned flow emits null.
    val result = response.handleResult().createPost
    val mapper = PostEntitiesToPostModelMapper()
    val postModel = result?.fragments?.postFragmentGQL?.let { posts ->
      mapper.mapNetworkResultToPostEntities(posts)
    }
    // saving it in local DB
    postModel?.let { localDataSource.saveNewPost(it) }

    // The request and the local save have already run before the flow is returned; collecting it
    // only builds the item model and emits it once.
    return flow {
      val post = postModel?.let { it1 -> mapper.buildPost(it1) }
      emit(post)
    }
  }

  override suspend fun editPost(
    postId: String,
    text: String?,
    title: String?,
    notifyUsers: Boolean,
    mentions: List<SelectedMention>,
  ) {
    // Uses the same snapshot rule as createPost: the state value at call time.
    val state = localDataSource.observeCreatePostState().value
    // Sends the saved image and video as the current media next to any newly picked paths. The
    // link comes from linkPreview, while attachedLink, postMentions and videoPath are passed as
    // null.
    val response = remoteDataSource.updatePost(
      postId = postId,
      imageUpdatePath = state.updatedImageFilePath,
      notifyUsers = notifyUsers,
      text = text,
      title = title,
      topicId = state.selectedTopicId,
      currentImage = state.savedImage,
      link = state.linkPreview,
      videoUpdatePath = state.updatedVideoFilePath,
      mentions = mentions,
      attachedLink = null, postMentions = null, videoPath = null, currentVideo = state.savedVideo,
    )

    // The local copy is replaced only when the reply carries a post fragment.
    val result = response.handleResult().updatePost
    PostEntitiesToPostModelMapper().let {
      result?.fragments?.postFragmentGQL?.let { posts ->
        localDataSource.updatePost(it.mapNetworkResultToPostEntities(posts))
      }
    }
  }

  override suspend fun editPostTopic(postId: String, topicId: String?) {
    // Only the topic is sent; a null topicId is passed through unchanged.
    val response = remoteDataSource.updatePostTopic(postId = postId, topicId = topicId)

    val result = response.handleResult().updatePost
    PostEntitiesToPostModelMapper().let {
      result?.fragments?.postFragmentGQL?.let { posts ->
        localDataSource.updatePost(it.mapNetworkResultToPostEntities(posts))
      }
    }
  }

  override suspend fun loadTopicsIfNetworkSelected() {
    // Does nothing when no network is selected; otherwise it fetches the first page of that
    // network's topics (null cursor, PAGE_SIZE items).
    val state = localDataSource.observeCreatePostState().value.selectedNetworkId ?: return
    val response = topicRemoteDataSource.getTopics(
      state,
      TopicAudienceRemoteDataSource.PAGE_SIZE,
      null,
    )

    val result = response.handleResult().network
    val paginationData = result?.topics?.pageInfo?.fragments?.pageInfoFragmentGQL
    // Stores the paging cursor under a fixed type key so later pages can continue from endCursor;
    // missing page info stores a null cursor and hasNextPage false.
    localDataSource.savePage(
      PageEntity(
        type = "topics_audience_pagination",
        endCursor = paginationData?.endCursor,
        hasNextPage = paginationData?.hasNextPage == true,
      ),
    )

    // Every edge and its node must be non-null or this line throws; a missing topics result saves
    // an empty list.
    val topics = result?.topics?.edges?.map { it!!.node!!.fragments.topicFragmentGQL }.orEmpty()
    localDataSource.saveMoreTopics(topics)
  }

  /**
   * This and the following setters forward to the local source, and the observers pick up the
   * change from the shared state.
   */
  override fun selectNetwork(networkId: String) {
    localDataSource.selectNetwork(networkId)
  }

  override fun selectTopic(topicId: String?) {
    localDataSource.selectTopic(topicId)
  }

  override fun deleteImage() {
    localDataSource.deleteImage()
  }

  override fun deleteVideo() {
    localDataSource.deleteVideo()
  }

  override fun notifyUsers(shouldNotify: Boolean) {
    localDataSource.notifyUsers(shouldNotify)
  }

  /**
   * Performs the same load that observeEditedPost triggers, without subscribing.
   */
  override fun initEditPostSession(postId: String) {
    localDataSource.fetchEditPostStateData(postId)
  }

  /**
   * Returns null when the post is not in the local store. Only the first image and first video are
   * used, and both notify fields come from the post's single notifyUsers value.
   */
  override fun getInitialEditableData(postId: String): InitialEditablePostModel? {
    val postData = localDataSource.getPost(postId) ?: return null
    return InitialEditablePostModel(
      title = postData.title,
      text = postData.text,
      image = postData.images?.firstOrNull()?.url,
      topic = postData.topic?.id,
      shouldNotifyUsers = postData.notifyUsers,
      alreadyNotifiedUsers = postData.notifyUsers,
      link = postData.link?.mapToLinkPreviewModel()?.linkUrl,
      video = postData.videos?.firstOrNull()?.mapToEditPostVideoModel(),
      mentions = postData.mentions,
    )
  }

  override fun saveImage(imagePath: String) {
    localDataSource.saveImage(imagePath)
  }

  override fun saveVideo(videoPath: String) {
    localDataSource.saveVideo(videoPath)
  }

  override fun setFixedNetworkTarget(isFixed: Boolean) {
    localDataSource.setFixedNetworkTarget(isFixed)
  }

  override fun setFixedTopicTarget(isFixed: Boolean) {
    localDataSource.setFixedTopicTarget(isFixed)
  }

  override fun saveLink(link: LinkPreviewModel) {
    localDataSource.saveLink(link)
  }

  /**
   * These paired enable and disable calls set the flags that observers expose as linkParsingOn,
   * linkFetchingOn and videoCompressingOn.
   */
  override fun enableLinkParsing() {
    localDataSource.isLinkParsingOn(true)
  }

  override fun disableLinkParsing() {
    localDataSource.isLinkParsingOn(false)
  }

  override fun disableLinkFetching() {
    localDataSource.isLinkFetchingOn(false)
  }

  override fun enableLinkFetching() {
    localDataSource.isLinkFetchingOn(true)
  }

  override fun disableVideoCompressing() {
    localDataSource.isVideoCompressingOn(false)
  }

  override fun enableVideoCompressing() {
    localDataSource.isVideoCompressingOn(true)
  }

  override fun deleteLink() {
    localDataSource.deleteLink()
  }

  /**
   * Resets the draft shared by both the create and the edit observers.
   */
  override fun clearCreatePostState() {
    localDataSource.clearCreatePostState()
  }
}
