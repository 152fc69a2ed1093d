/*
 * Backs the screen for writing a new community post or editing an existing one, picking the mode
 * by whether postId is present. The repository holds the draft, including its image, video, link,
 * notify flag and topics, and streams it back; the init block republishes each emission as
 * BaseState.Data on the inherited model LiveData. The UI changes the draft only through the thin
 * save, delete, enable and disable calls that delegate to the repository. Mention suggestions come
 * from a separate repository, whose paged results reach mentionsLiveData after
 * searchUserForMentions or loadMoreMentions. createOrEditPostAction submits the post and reports
 * success through a boolean callback, while actionResult reports image-saving progress.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.model.CreatePostModel
import com.obdavex.connections.features.community.create_post.main.data.model.InitialEditablePostModel
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.getPostType
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.connections.utils.image.ImageUtils
import com.obdavex.connections.utils.links.LinkPreviewUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CreateOrEditPostViewModel @AssistedInject constructor(
  val repository: CreatePostRepository,
  private val mentionsRepository: MentionsRepository,
  private val dispatcher: CoroutineDispatcher,
  private val remoteConfig: FirebaseRemoteConfig,
  private val analyticsHelper: MVAnalyticsHelper,
  @Assisted("postId") private val postId: String?,
  @Assisted("postSource") private val postSource: String,
) : BaseViewModel<CreatePostModel>(dispatcher) {

  /**
   * Filled only by fetchInitialDataToEdit, so it stays null in create mode or until that call
   * finishes.
   */
  private var _initialDataToEdit: InitialEditablePostModel? = null

  private val _actionResult = MutableLiveData<ActionResult>()
  val actionResult: LiveData<ActionResult> = _actionResult

  private val _mentionsLiveData = MutableLiveData<EpoxyPaginationData<UserModel>>()
  val mentionsLiveData: LiveData<EpoxyPaginationData<UserModel>> = _mentionsLiveData

  init {
    // Clears any earlier mention results before the observer below starts, so the new screen does
    // not show stale suggestions.
    mentionsRepository.clearMentions()
    // Each collect suspends for as long as its flow runs, so the draft observer and the mentions
    // observer get separate coroutines and neither waits on the other.
    launchIO {
      if (postId != null) {
        repository.observeEditedPost(postId).collect {
          _modelLiveData.postValue(BaseState.Data(it))
        }
      } else {
        // Create mode loads topics before it starts observing the draft. Edit mode relies on
        // fetchTopicsForEditState for this instead.
        repository.loadTopicsIfNetworkSelected()
        repository.observeCreatePost().collect {
          _modelLiveData.postValue(
            BaseState.Data(it)
          )
        }
      }
    }
    launchIO {
      mentionsRepository.observeMentions().collect {
        _mentionsLiveData.postValue(it)
      }
    }
  }

  fun clearMentions() {
    mentionsRepository.clearMentions()
  }

  fun compressSaveImage(filePath: String) {
    viewModelScope.launch(Dispatchers.IO) {
      _actionResult.postValue(ActionResult.SavingImage())
      // A blank path skips both compression and saving, but ImageSaved is still posted, so the UI
      // always leaves the saving state.
      val imagePath = if (filePath.isBlank()) {
        ""
      } else {
        // The compression width limit comes from remote config as a Long and is converted to the
        // Float that compressImage takes.
        val maxWidth = remoteConfig.getLong("largestDeviceScreenWidth").toFloat()
        ImageUtils.compressImage(
          ConnectionsApplication.instance.coreApplication, filePath, maxWidth
        )
      }
      if (imagePath.isNotBlank()) {
        saveImage(imagePath)
      }
      _actionResult.postValue(ActionResult.ImageSaved())
    }
  }

  fun createOrEditPostAction(
    text: String?,
    title: String?,
    notifyUsers: Boolean,
    mentions: List<SelectedMention>,
    result: (Boolean) -> Unit
  ) {
    launchIO {
      // runCatching turns any exception from the edit or create call into a false result, so the
      // caller gets a boolean instead of a crash.
      val createPostResult = runCatching {
        if (postId != null) {
          repository.editPost(
            postId = postId,
            text = text,
            title = title,
            notifyUsers = notifyUsers,
            mentions = mentions
          )
        } else {
          // collectLatest runs until the create flow completes, tracking each emitted post. The
          // callback therefore fires only after the flow ends, and editing never sends the
          // analytics event.
          repository.createPost(
            text = text,
            title = title,
            notifyUsers = notifyUsers,
            mentions = mentions
          ).collectLatest { postItemModel ->
            trackCreatePost(postItemModel)
          }
        }
      }
      result.invoke(createPostResult.isSuccess)
    }
  }

  private fun trackCreatePost(postItemModel: PostModel.PostItemModelModel?) {
    // With a null post model, only post_created_source is sent. Missing optional fields are sent
    // as empty strings rather than left out.
    analyticsHelper.tracker.track(
      event = "cxn_posts_created",
      properties = getEmptyHashMap().apply {
        postItemModel?.let {
          put("post_id", it.id.trim())
          put("title", it.title?.trim() ?: "")
          put("topic_name", it.topic?.trim() ?: "")
          put("topic_id", it.topicId?.trim() ?: "")
          put("network_id", it.networkId?.trim() ?: "")
          put("network_name", it.network?.trim() ?: "")
          put("post_type", it.getPostType())
        }
        put("post_created_source", postSource)
      }
    )
  }

  fun deleteImage() = repository.deleteImage()
  fun deleteLink() = repository.deleteLink()
  fun deleteVideo() = repository.deleteVideo()
  fun disableLinkFetching() {
    repository.disableLinkFetching()
  }

  fun disableLinkParsing() {
    repository.disableLinkParsing()
  }

  fun disableVideoCompressing() {
    repository.disableVideoCompressing()
  }

  /**
   * Turning fetching on also turns parsing on, while disableLinkFetching leaves parsing as it is.
   */
  fun enableLinkFetching() {
    repository.enableLinkFetching()
    repository.enableLinkParsing()
  }

  fun enableLinkParsing() {
    repository.enableLinkParsing()
  }

  fun enableVideoCompressing() {
    repository.enableVideoCompressing()
  }

  /**
   * Does nothing to the field's source in create mode, because a null postId yields null.
   */
  suspend fun fetchInitialDataToEdit() {
    _initialDataToEdit = postId?.run {
      async { repository.getInitialEditableData(this@run) }
    }
  }

  suspend fun fetchTopicsForEditState() {
    async { repository.loadTopicsIfNetworkSelected() }
  }

  val initialDataToEdit: InitialEditablePostModel? get() = _initialDataToEdit

  fun loadMoreMentions() {
    launchIO {
      mentionsRepository.loadMoreMentions()
    }
  }

  fun searchUserForMentions(searchQuery: String) {
    launchIO {
      mentionsRepository.loadMentions(searchQuery)
    }
  }

  fun notifyUsers(shouldNotify: Boolean) = repository.notifyUsers(shouldNotify)

  /**
   * A null parsing flag is treated as enabled, so callers that pass null still get parsed link
   * data.
   */
  suspend fun parseLink(url: String?, isLinkParsingEnabled: Boolean?): LinkPreviewModel {
    return async {
      LinkPreviewUtils.parseLinkData(url, isLinkParsingEnabled ?: true)
    }
  }

  fun saveImage(imagePath: String) = repository.saveImage(imagePath)

  fun saveLink(link: LinkPreviewModel) = repository.saveLink(link)

  fun saveVideo(videoPath: String) = repository.saveVideo(videoPath)

  @AssistedFactory
  interface Factory {
    fun create(
      @Assisted("postId") postId: String?,
      @Assisted("postSource") postSource: String,
    ): CreateOrEditPostViewModel
  }

  /**
   * SavingImage is posted before compression starts, and ImageSaved is posted after it ends
   * whether or not an image was stored.
   */
  sealed class ActionResult {
    class SavingImage() : ActionResult()
    class ImageSaved() : ActionResult()
  }
}
