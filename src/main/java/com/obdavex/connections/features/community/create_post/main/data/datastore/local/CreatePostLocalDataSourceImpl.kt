/*
 * Keeps the draft of a post being created or edited in a shared MutableStateFlow, and reads and
 * writes posts, networks, users and pagination pages through the injected DAOs. Most mutators
 * replace the flow's value with a copy of the current state that changes only their own fields, so
 * collectors of observeCreatePostState see each change. fetchEditPostStateData fills the draft
 * from a stored post. saveNewPost stores a post and puts its id at the front of the news
 * pagination page. The current user's id comes from a JSON profile held in SharedPreferences.
 */
package com.obdavex.connections.features.community.create_post.main.data.datastore.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.obdavex.connections.features.community.create_post.audience.data.model.AudienceModel
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.linkpreview.mapToLinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate

import fragment.TopicFragmentGQL

import kotlinx.coroutines.flow.MutableStateFlow

class CreatePostLocalDataSourceImpl(
  private val createPostState: MutableStateFlow<CreatePostState>,
  private val networksDao: NetworksDao,
  private val usersDao: UsersDao,
  private val newsDao: PostDao,
  private val pageDao: PagesDao,
  private val sharedPreferences: SharedPreferences
) : CreatePostLocalDataSource {
  /**
   * Returns the same flow instance held by this class, typed as mutable, so callers can also write
   * the draft directly.
   */
  override fun observeCreatePostState(): MutableStateFlow<CreatePostState> {
    return createPostState
  }

  override fun clearCreatePostState() {
    // Keeps only the chosen audience type; every other field goes back to the CreatePostState
    // defaults.
    createPostState.value = CreatePostState(audienceType = createPostState.value.audienceType)
  }

  override fun getCurrentUser(): UserEntity {
    // A missing key yields an empty string, which Gson parses to null, so a null profile falls
    // through to an empty id below.
    val jsonString = sharedPreferences.getString("USER_INFO", "")
    val mvUserProfile = Gson().fromJson(jsonString, MVUserProfile::class.java)
    val currentUserId = mvUserProfile?.uid ?: ""
    // Throws when no user row matches, which includes the case where the profile was absent and
    // the id is empty.
    return usersDao.getUser(currentUserId)
      ?: throw IllegalStateException("Didn't expect no current user")
  }

  override fun getPost(postId: String): PostEntity? {
    return newsDao.getPost(postId)
  }

  override fun getNetwork(networkId: String): NetworkEntity? {
    return networksDao.getNetwork(networkId)
  }

  override fun getTopic(topicId: String?): TopicFragmentGQL? {
    // Looks only at topics already loaded into the draft by saveTopics or saveMoreTopics; an id
    // not yet loaded gives null, the same as a null id.
    return if (topicId == null) {
      null
    } else {
      createPostState.value.topics.firstOrNull { it.id == topicId }
    }
  }

  override fun selectNetworksAudience() {
    createPostState.value = createPostState.value.copy(
      audienceType = AudienceModel.AudienceType.NETWORKS
    )
  }

  override fun selectFriendsAudience() {
    createPostState.value = createPostState.value.copy(
      audienceType = AudienceModel.AudienceType.FRIENDS
    )
  }

  override fun selectNetwork(networkId: String) {
    // Choosing a network also switches the audience to NETWORKS, even if FRIENDS was selected
    // before.
    createPostState.value = createPostState.value.copy(
      audienceType = AudienceModel.AudienceType.NETWORKS,
      selectedNetworkId = networkId
    )
  }

  override fun fetchEditPostStateData(postId: String) {
    // Resets the draft first so no field from an earlier draft survives; collectors may see this
    // blank state before the filled one.
    createPostState.value = CreatePostState()
    val post = getPost(postId)
    // A post with network id "n1" gives NETWORKS with "n1" selected; a post without a network
    // gives FRIENDS. Only the first image and first video are kept. If the post is not found,
    // every field is null, the audience is FRIENDS, and editModeOn is still true.
    createPostState.value = createPostState.value.copy(
      audienceType = if (post?.network?.id == null) AudienceModel.AudienceType.FRIENDS else AudienceModel.AudienceType.NETWORKS,
      selectedNetworkId = post?.network?.id,
      selectedTopicId = post?.topic?.id,
      text = post?.text,
      title = post?.title,
      editModeOn = true,
      savedImage = post?.images?.firstOrNull(),
      linkPreview = post?.link?.mapToLinkPreviewModel(),
      linkFetchingOn = true,
      linkParsingOn = true,
      savedVideo = post?.videos?.firstOrNull()
    )
  }

  override fun selectTopic(topicId: String?) {
    createPostState.value = createPostState.value.copy(selectedTopicId = topicId)
  }

  override fun notifyUsers(shouldNotify: Boolean) {
    createPostState.value = createPostState.value.copy(shouldNotifyUsers = shouldNotify)
  }

  override fun saveTopics(topics: List<TopicFragmentGQL>) {
    createPostState.value = createPostState.value.copy(topics = topics)
  }

  override fun saveMoreTopics(topics: List<TopicFragmentGQL>) {
    // Appends the next page of topics to those already held; duplicates are not removed.
    createPostState.value =
      createPostState.value.copy(topics = createPostState.value.topics + topics)
  }

  override fun saveImage(imagePath: String) {
    createPostState.value = createPostState.value.copy(updatedImageFilePath = imagePath)
  }

  override fun saveVideo(videoPath: String) {
    createPostState.value = createPostState.value.copy(updatedVideoFilePath = videoPath)
  }

  override fun deleteImage() {
    // Clears both the newly picked file and the image carried over from an edited post.
    createPostState.value = createPostState.value.copy(updatedImageFilePath = null, savedImage = null)
  }

  override fun deleteVideo() {
    createPostState.value = createPostState.value.copy(updatedVideoFilePath = null, savedVideo = null)
  }

  override fun isVideoCompressingOn(isVideoCompressingOn: Boolean) {
    createPostState.value = createPostState.value.copy(videoCompressingOn = isVideoCompressingOn)
  }

  override fun setFixedNetworkTarget(isFixed: Boolean) {
    createPostState.value = createPostState.value.copy(fixedNetworkTarget = isFixed)
  }

  override fun setFixedTopicTarget(isFixed: Boolean) {
    createPostState.value = createPostState.value.copy(fixedTopicTarget = isFixed)
  }

  override fun saveNewPost(newPost: PostEntity) {
    newsDao.savePost(newPost)
    // If the news pagination page does not exist yet, a fresh one is created so the new id still
    // gets recorded.
    val latestPagination = pageDao.getPage("news_post_pagination")
      ?: PageEntity("news_post_pagination")
    // Prepends to a copy of the id list, so [a, b] becomes [new, a, b]; the id is added even if it
    // is already in the list.
    latestPagination.itemIds.toMutableList().apply {
      add(0, newPost.id)
    }.let { newList ->
      latestPagination.copy(itemIds = newList)
    }.let { latestPagination ->
      pageDao.savePage(latestPagination)
    }
  }

  override fun updatePost(newPost: PostEntity) {
    // Unlike saveNewPost, this leaves the pagination page unchanged.
    newsDao.insertOrUpdate(newPost)
  }

  override fun savePage(pageEntity: PageEntity) {
    pageDao.savePage(pageEntity)
  }

  override fun getPage(type: String): PageEntity? {
    return pageDao.getPage(type)
  }

  override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
    pageDao.updateLoadingMore(pageUpdate)
  }

  override fun isLinkParsingOn(isLinkParsingOn: Boolean) {
    createPostState.value = createPostState.value.copy(
      linkParsingOn = isLinkParsingOn
    )
  }

  override fun isLinkFetchingOn(isLinkFetchingOn: Boolean) {
    createPostState.value = createPostState.value.copy(
      linkFetchingOn = isLinkFetchingOn
    )
  }

  /**
   * Replaces any link preview already held.
   */
  override fun saveLink(link: LinkPreviewModel) {
    createPostState.value = createPostState.value.copy(
      linkPreview = link
    )
  }

  override fun deleteLink() {
    createPostState.value = createPostState.value.copy(
      linkPreview = null
    )
  }
}
