/*
 * Runs the screen for writing a new community post or editing an existing one, choosing edit mode
 * whenever a post id extra is present. onCreate creates the view model from a Hilt entry point and
 * wires the text, media and mention inputs to it. Each model update goes through render, which
 * redraws the audience, media and admin-notify controls and re-binds their click handlers. Text
 * changes, media picks and link previews go to the view model, and enablePostButton checks the
 * current inputs against the loaded post to decide whether saving is allowed. Mention suggestions
 * come from an "@" tokenizer whose queries fill a paged list sized to the space left above the
 * keyboard.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spanned
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.value
import com.obdavex.connections.core.Command
import com.obdavex.connections.core.CommandWith
import dagger.hilt.android.EntryPointAccessors
import com.obdavex.connections.databinding.ActivityCreatePostBinding
import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.model.CreatePostModel
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.features.community.mentions.view.EditTextMentionSpan
import com.obdavex.connections.features.community.mentions.view.NewMentionSpanFactory
import com.obdavex.connections.features.members.db.fullName
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.connections.services.MediaPickerService
import com.obdavex.connections.utils.date.timestampFormatter
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.createTextChangeListener
import com.obdavex.connections.utils.extensions.createTextChangeListenerWithDelayedJob
import com.obdavex.connections.utils.extensions.changeSize
import com.obdavex.connections.utils.extensions.dpToPx
import com.obdavex.connections.utils.extensions.onKeyboardIsShown
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadCircularImage
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime
import javax.inject.Inject
import kotlin.math.roundToInt

class CreateOrEditPostActivity : BaseConnectionsActivity() {

  lateinit var binding: ActivityCreatePostBinding
  @Inject lateinit var viewModelFactory: CreateOrEditPostViewModel.Factory
  internal lateinit var viewModel: CreateOrEditPostViewModel

  /**
   * Passes the activity to the picker at construction, and onDestroy stops any video compression
   * it is still running.
   */
  private val mediaPicker: MediaPickerService = MediaPickerService(this)
  /**
   * Holds the latest link-detection coroutine so that onLinkDetected can cancel it before starting
   * a new one, leaving only one job running for the newest text.
   */
  private var linkDetectionJob: Job? = null

  /**
   * Treats only words that start with "@" as explicit mention queries, with at most two keywords
   * per query and a threshold of zero.
   */
  private val tokenizer = WordTokenizer(
      WordTokenizerConfig.Builder()
          .setExplicitChars("@")
          .setMaxNumKeywords(2)
          .setThreshold(0)
          .build()
  )

  /**
   * Ties suggestion visibility to the mentions holder's root view, so the editor and the mentions
   * observer both show and hide the same list.
   */
  internal val suggestionsVisibilityManager = object : SuggestionsVisibilityManager {
    override fun displaySuggestions(display: Boolean) {
      binding.mentionsHolder.root.visibleIf(display)
    }

    override fun isDisplayingSuggestions(): Boolean =
        binding.mentionsHolder.root.visibility == View.VISIBLE
  }


  /**
   * Builds the view model before setContentView and before any observer, because render,
   * setupMentions and the pagination delegate all read viewModel. startActivity always puts extras
   * on the intent, so the extras block that creates the view model runs.
   */
  @Suppress("SENSELESS_COMPARISON")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityCreatePostBinding.inflate(layoutInflater)

    // Keeps the button disabled until render or a text change runs enablePostButton.
    binding.createPost.isEnabled = false


    val entryPoint = EntryPointAccessors.fromApplication(applicationContext, CreateOrEditPostEntryPoint::class.java)
    // Takes the factory from the application-level entry point and overwrites the injected field
    // with it.
    viewModelFactory = entryPoint.createOrEditPostViewModelFactory()

    intent.extras?.let { args ->
      val postId = args.getString(POST_ID_EXTRA_KEY)
      val postSourceExtras = args.getString(POST_SOURCE_EXTRA_KEY)
      // The network screen (CreatePostLauncher) names the network, and a topic or none, to post in;
      // chosen before the view model loads that network's topics.
      args.getString(POST_SELECTED_NETWORK_ID_EXTRA_KEY)?.let { networkId ->
        entryPoint.createPostRepository().run {
          selectNetwork(networkId)
          selectTopic(args.getString(POST_SELECTED_TOPIC_ID_EXTRA_KEY))
        }
      }
      viewModel = viewModelFactory.create(postId, postSourceExtras ?: "")
    }

    setContentView(binding.root)

    setupToolbar()
    setupMentions()

    viewModel.modelLiveData.observe(this, ::render)

    viewModel.actionResult.observe(this) {
      when (it) {
        is CreateOrEditPostViewModel.ActionResult.SavingImage -> showProcessingState()
        is CreateOrEditPostViewModel.ActionResult.ImageSaved -> hideProcessingState()
      }
    }

    with(binding) {
      // Edit mode fetches the existing post first and only then fills the fields, because
      // fillEditPostFields reads initialDataToEdit, which the fetch populates.
      if (intent.extras?.getString(POST_ID_EXTRA_KEY) != null) {
        createPost.text = getString(R.string.save_button_text)
        lifecycleScope.launch {
          viewModel.fetchInitialDataToEdit()
          fillEditPostFields()
        }
      } else {
        // The audience picker is attached only for new posts, so an edited post keeps its
        // audience.
        createPostNetworkTextView
            .click { AudienceSelectionActivity.startActivity(this@CreateOrEditPostActivity, true) }
      }

      postTitle.createTextChangeListener { enablePostButton() }
      // Each edit of the text sets the button; the link detection tells when a link's text is gone.
      postEditText.createTextChangeListenerWithDelayedJob(
          Command { enablePostButton() },
          CommandWith<String> { onLinkDetected(it) }
      )

      createPost.click {
        // Hides the button behind a spinner until the view model reports back, and finish() runs
        // only through the result callback.
        showProcessingState()
        viewModel.createOrEditPostAction(
            text = postEditText.text.toString(),
            title = postTitle.text.toString(),
            notifyUsers = if (asAdmin.isEnabled) asAdmin.isChecked else false,
            mentions =
                binding.postEditText.mentionsText.mentionSpans.map { mentionsSpan ->
                  val mention = mentionsSpan.mention as UserMentionModel
                  // Records each mention as its span's start in the current text plus the mention
                  // name's length. For example, "@Ann" starting at offset 6 gives offset 6 and
                  // length 3.
                  SelectedMention(mention.id, binding.postEditText.text.getSpanStart(mentionsSpan), mention.name.length)
                },
            result = { finish() })
      }
    }
  }

  /**
   * Restarts link detection on the current text, so that a link in the body can supply a preview
   * once the image is gone.
   */
  private fun deleteImage() {
    viewModel.deleteImage()
    onLinkDetected(binding.postEditText.text.toString())
  }

  private fun deleteVideo() {
    viewModel.deleteVideo()
    onLinkDetected(binding.postEditText.text.toString())
  }

  /**
   * Runs on every model emission, so each click listener set here replaces the previous one and
   * always sees the latest model. Non-data states are handed to handleErrors.
   */
  private fun render(model: BaseState<CreatePostModel>) = binding.run {
    enablePostButton()

    when (model) {
      is BaseState.Data -> {
        postImage.visibleIf(model.value.image != null || model.value.attachedLink?.image !=
            null || model.value.video != null)

        // Reloads the preview only when the image differs from the loaded post's image and no
        // video is attached. This avoids redrawing the image that fillEditPostFields already drew.
        if ((model.value()?.image != viewModel.initialDataToEdit?.image) && model.value.video ==
            null) {
          postImage.loadImage(model.value()?.image, null, false)
        }

        if ((model.value()?.video != viewModel.initialDataToEdit?.video?.videoUrl) && model.value
                .image ==
            null) {
          postImage.loadImage(model.value()?.video, null, false)
        }

        videoGroup.visibleIf(model.value()?.video != null)
        model.value()?.video?.let { videoUrl ->
          binding.postImage.click {
            ConnectionsVideoPlayerActivity.startActivity(this@CreateOrEditPostActivity,
                videoUrl.toUri())
          }
        }

        removePostImage.visibleIf(model.value.image != null || model.value.video != null)
        // Clears every kind of attachment at once (image, video and link preview) and then turns
        // off link parsing, so the text does not immediately bring a link preview back.
        removePostImage.click {
          deleteImage()
          deleteVideo()
          removeLinkImage()
          disableLinkParsing()
        }

        usernameTextView.text = model.value.userName
        userAvatarImageView.loadCircularImage(
            model.value.userImage,
            R.drawable.ic_user_placeholder
        )

        selectTopicChip.visibleIf(model.value.postTo is CreatePostModel.PostTo.Network)
        selectTopicChip.click { TopicAudienceActivity.startActivity(this@CreateOrEditPostActivity) }
        mentionChip.click {
          postEditText.requestFocus()
          // Inserts "@" at the cursor, or at index 0 when there is no selection (selectionStart is
          // -1), which lets the tokenizer start a mention query.
          postEditText.text.insert(postEditText.selectionStart.coerceAtLeast(0), "@")
        }
        when (val audienceType = model.value.postTo) {
          is CreatePostModel.PostTo.Network -> {

            val badgeDrawable = when (audienceType.role?.badge) {
              CreatePostModel.PostTo.Network.RoleProps.UserBadgeProps.MODERATOR -> {
                AppCompatResources.getDrawable(this@CreateOrEditPostActivity,
                    R.drawable.ic_admin_badge)
              }
              CreatePostModel.PostTo.Network.RoleProps.UserBadgeProps.GUIDE -> {
                AppCompatResources.getDrawable(this@CreateOrEditPostActivity,
                    R.drawable.ic_ambassador_badge)
              }
              else -> null
            }

            // The badge icon is shown only for a non-null badge other than NONE. MODERATOR and
            // GUIDE get their own drawables; any other badge leaves the drawable null.
            currentUserAdmin.visibleIf(audienceType.role?.badge !=
                null &&
                audienceType.role?.badge !=
                CreatePostModel.PostTo.Network.RoleProps.UserBadgeProps.NONE)
            currentUserAdmin.setImageDrawable(badgeDrawable)
            adminLabel.visibleIf(audienceType.role?.name != null)
            adminLabel.text = audienceType.role?.name
            asAdminGroup.visibleIf(audienceType.role?.canNotifyUsers ?: false)

            if (!model.value.editModeOn) {
              // Notifying members can be toggled only when a role exists and has not already
              // notified users. The box starts checked unless the role says otherwise, including
              // when there is no role.
              asAdmin.isEnabled = audienceType.role.let { it != null && !it.alreadyNotifiedUsers }
              asAdmin.isChecked = audienceType.role.let { it?.shouldNotifyUsers ?: true }

              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(
                  R.drawable.ic_solid_network,
                  0,
                  R.drawable.ic_chevron_down,
                  0
              )
            } else {
              // In edit mode the chevron is dropped, which shows that the audience cannot be
              // changed.
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(
                  R.drawable.ic_solid_network,
                  0,
                  0,
                  0
              )
            }
            asAdmin.setOnCheckedChangeListener { _, isChecked ->
              viewModel.notifyUsers(isChecked)
            }
            createPostNetworkTextView.text = audienceType.network
            selectTopicChip.text =
                audienceType.topic ?: getString(R.string.create_post_topic_select)
            createPostNetworkTextView.isEnabled = !model.value.fixedNetworkTarget
            selectTopicChip.isEnabled = !model.value.fixedTopicTarget
            // A fixed network target removes the chevron even for new posts, overriding the
            // drawable set above.
            if (model.value.fixedNetworkTarget) {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(
                  R.drawable.ic_solid_network,
                  0,
                  0,
                  0
              )
            }
          }
          is CreatePostModel.PostTo.CloseFriends -> {
            asAdminGroup.visibleIf(false)
            adminLabel.visibleIf(false)
            if (!model.value.editModeOn) {

              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(
                  R.drawable.ic_friends_network,
                  0,
                  R.drawable.ic_chevron_down,
                  0
              )
            } else {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(
                  R.drawable.ic_friends_network,
                  0,
                  0,
                  0
              )
            }
            createPostNetworkTextView.text = getString(R.string.create_post_friends_audience_label)
          }
          else -> {}
        }
        // Passes the current compression flag together with callbacks for the finished image or
        // video, progress, duration and the compression toggles.
        galleryChip.click {
          mediaPicker.selectMedia(
              ::saveImage,
              ::saveVideo,
              ::showVideoProgress,
              ::setVideoTimeStamp,
              model.value.videoCompressingOn,
              ::disableVideoCompressing,
              ::enableVideoCompressing
          )
        }
      }

      else -> handleErrors(model)
    }
  }

  private fun removeLinkImage() {
    // Does nothing when no link is attached; otherwise it deletes the link from the model and
    // hides the preview texts through drawLinkPreview(null).
    viewModel.modelLiveData.value?.value()?.attachedLink?.also {
      viewModel.deleteLink()
      drawLinkPreview(null)
    }
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Sets the text before adding the mention spans, because each span covers offset to
   * offset+length of that text and would be out of range on an empty editor.
   */
  private suspend fun fillEditPostFields() = binding.run {
    postEditText.setText(viewModel.initialDataToEdit?.text)
    postTitle.setText(viewModel.initialDataToEdit?.title)
    viewModel.initialDataToEdit?.mentions?.forEach { memberMention ->
      val userMentionModel = UserMentionModel(memberMention.user.id,
          memberMention.user.fullName())
      val editTextMentionSpanConfig = MentionSpanConfig.Builder()
          .setMentionTextColor(ContextCompat.getColor(this@CreateOrEditPostActivity, R.color.potent))
          .setSelectedMentionTextBackgroundColor(ContextCompat.getColor(this@CreateOrEditPostActivity, R.color.purple_set))
          .setSelectedMentionTextColor(ContextCompat.getColor(this@CreateOrEditPostActivity, R.color.white))
          .build()
      // Uses exclusive-exclusive spans so that text typed at either edge of a mention is not
      // absorbed into it.
      binding.postEditText.text.setSpan(
          EditTextMentionSpan(this@CreateOrEditPostActivity, userMentionModel,
              editTextMentionSpanConfig),
          memberMention.offset,
          memberMention.offset + memberMention.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    postImage.loadImage(viewModel.initialDataToEdit?.image, null, false)

    if (viewModel.initialDataToEdit?.video != null) {
      // For a video post, the thumbnail replaces the image loaded just above.
      postImage.loadImage(viewModel.initialDataToEdit?.video?.thumbnailUrl, null, false)
      viewModel.initialDataToEdit?.video?.duration?.let {
        // Shows the duration as a time of day. For example, 75 seconds becomes 00:01:15 before
        // formatting.
        this@CreateOrEditPostActivity.binding.videoTimestamp.text =
            timestampFormatter.format(LocalTime.ofSecondOfDay(it.toLong()))
      }
    }

    // Enabled only when the loaded post explicitly says it has not already notified users; a null
    // value leaves the box disabled.
    asAdmin.isEnabled = viewModel.initialDataToEdit?.alreadyNotifiedUsers == false
    asAdmin.isChecked = viewModel.initialDataToEdit?.shouldNotifyUsers ?: true
    viewModel.fetchTopicsForEditState()
  }

  // While editing, the button is enabled only when something differs from the initial post.
  fun enablePostButton() = binding.run {
    val imagePath = viewModel.initialDataToEdit?.image
    val text = viewModel.initialDataToEdit?.text
    val title = viewModel.initialDataToEdit?.title
    val topic = viewModel.initialDataToEdit?.topic
    val link = viewModel.initialDataToEdit?.link
    val video = viewModel.initialDataToEdit?.video?.videoUrl
    val model = viewModel.modelLiveData.value?.value()
    val modelImagePath = model?.image
    val contentText = postEditText.text
    val titleText = postTitle.text
    val postTo = model?.postTo
    val modelVideo = model?.video
    val linkUrl = model?.attachedLink?.linkUrl
    if (intent.extras?.getString(POST_ID_EXTRA_KEY) != null) {
      if (model != null) {
        createPost.isEnabled = when {
          contentText.isNotBlank() && contentText.toString() != text -> true
          // Clearing the text counts as a change only if an image remains to post.
          contentText.isBlank() && contentText.toString() != text && modelImagePath != null -> true
          modelImagePath != null && modelImagePath != imagePath -> true
          modelImagePath == null && modelImagePath != imagePath && contentText.isNotBlank() -> true
          // A title change counts only if the post still has an image, a video, or
          // non-blank text.
          titleText.isNotBlank() && (titleText.toString() != title) && !(modelImagePath == null && contentText.isBlank() && modelVideo == null) -> {
            true
          }
          // The post has no title, the title field is blank, and the image, text or video differs
          // from the loaded post.
          titleText.isBlank() && title == null && !((modelImagePath == null || modelImagePath == imagePath) && (contentText.isBlank() || contentText.toString() == text) && (modelVideo == null || modelVideo == video)) -> {
            true
          }
          // Moving the post to a different, non-null topic counts only when there is an image or
          // non-blank text.
          postTo is CreatePostModel.PostTo.Network && topic != postTo.topicId && postTo.topicId != null && (modelImagePath != null || contentText.isNotBlank()) -> true
          // Adding or replacing a link counts as a change; removing a link counts only while the
          // text is non-blank. The next line applies the same rule to video.
          linkUrl != null && linkUrl != link || linkUrl == null && linkUrl != link && contentText.isNotBlank() -> true
          modelVideo != null && modelVideo != video || modelVideo == null && modelVideo != video && contentText.isNotBlank() -> true
          else -> false
        }
      } else {
        // With no model data yet, an edit cannot be saved.
        createPost.isEnabled = false
      }
    } else {
      createPost.isEnabled = if (intent.extras?.getString(POST_ID_EXTRA_KEY) == null) {
        contentText.isNotBlank() || modelImagePath != null || modelVideo != null || linkUrl != null
      } else {
        false
      }
    }
  }

  fun onLinkDetected(text: String?) {
    linkDetectionJob?.cancel()
    linkDetectionJob = lifecycleScope.launch {
      // Runs the detection inside the activity's lifecycle scope, so it is cancelled with the
      // activity as well as by the next call.
      LinkDetectionTask(kotlin.jvm.internal.Ref.ObjectRef(), text.orEmpty(), this@CreateOrEditPostActivity).run()
    }
    // Turns web URLs in the editor into link spans on every detection pass.
    Linkify.addLinks(binding.postEditText, Linkify.WEB_URLS)
  }

  /**
   * Turns link fetching and parsing back on after the link text has been deleted from the post.
   */
  fun onLinkTextRemoved() {
    viewModel.enableLinkFetching()
    viewModel.enableLinkParsing()
  }

  fun disableLinkParsing() {
    viewModel.disableLinkParsing()
  }

  fun enableVideoCompressing() {
    viewModel.enableVideoCompressing()
  }

  fun disableVideoCompressing() {
    viewModel.disableVideoCompressing()
  }

  fun drawLinkPreview(url: LinkPreviewModel?) = with(binding) {
    // Accepts a preview only when it is non-null, its URL is neither "BROKEN" nor "EMPTY", and no
    // image or video is attached. Otherwise only the title and description are hidden.
    if ((url != null) && ((url.linkUrl != "BROKEN") && (url.linkUrl != "EMPTY")) && (viewModel.modelLiveData.value
            ?.value()?.image == null) &&
        (viewModel.modelLiveData.value?.value()?.video == null)) {
      viewModel.saveLink(url)
      if (viewModel.modelLiveData.value?.value()?.image == null) {
        postImage.loadImage(url.image, null, false)
        removePostImage.visibleIf(true)
        linkTitle.text = url.linkTitle
        // Title and description appear only when they are non-empty and the preview has an image
        // of its own.
        linkTitle.visibleIf(!(url.linkTitle.isNullOrEmpty()) && url.image != null)
        linkDescription.text = url.linkText
        linkDescription.visibleIf(!(url.linkText.isNullOrEmpty()) && url.image != null)
      }
    } else {
      linkTitle.visibleIf(false)
      linkDescription.visibleIf(false)
    }
  }

  fun saveImage(imagePath: String) {
    // An image replaces any attached video or link preview, keeping at most one media item on the
    // post.
    viewModel.modelLiveData.value?.value()?.video?.also {
      deleteVideo()
      binding.videoGroup.gone()
    }
    removeLinkImage()
    viewModel.compressSaveImage(imagePath)
  }

  /**
   * A video replaces any link preview or image, clears the progress views left by compression, and
   * shows the duration label.
   */
  fun saveVideo(videoPath: String) = binding.run {
    removeLinkImage()
    deleteImage()
    imageLoadingProgressIndicator.visibleIf(false)
    imageLoadingProgressText.visibleIf(false)
    createPost.visibleIf(true)
    videoTimestamp.visibleIf(true)
    viewModel.saveVideo(videoPath)
  }

  fun setVideoTimeStamp(time: Long) {
    // LocalTime.ofSecondOfDay accepts only 0 to 86399 seconds and throws for values outside that
    // range.
    binding.videoTimestamp.text = timestampFormatter.format(LocalTime.ofSecondOfDay(time))
  }

  /**
   * Paired with hideProcessingState, which runs when the view model reports ImageSaved.
   */
  private fun showProcessingState() {
    binding.createPost.gone()
    binding.imageLoadingProgressIndicator.run {
      isIndeterminate = true
      show()
    }
  }

  /**
   * Converts a 0 to 1 fraction into a percentage. For example, 0.456 shows "46 %" in the label
   * (rounded) and 45 on the indicator (truncated).
   */
  fun showVideoProgress(progress: Double) = binding.run {
    enableVideoCompressing()
    createPost.visibleIf(false)
    imageLoadingProgressIndicator.visibleIf(true)
    imageLoadingProgressText.visibleIf(true)
    imageLoadingProgressText.text = "${(progress * 100).roundToInt()} %"
    imageLoadingProgressIndicator.progress = (progress * 100).toInt()
  }

  fun hideProcessingState() {
    binding.imageLoadingProgressIndicator.run {
      isIndeterminate = false
      gone()
    }
    binding.createPost.show()
  }

  private fun setupMentions() {
    binding.postEditText.setMentionSpanFactory(NewMentionSpanFactory(this))
    // Touches the lazy pagination handler here, after the view model exists, since its load-more
    // command points at viewModel.
    pagination.setup(binding.mentionsHolder.botMentionsRecyclerView)
    viewModel.mentionsLiveData.observe(this) {
      suggestionsVisibilityManager.displaySuggestions(it.list.isNotEmpty())
      pagination.update(it) { _, _ -> adjustMentionsSize() }
    }

    binding.postEditText.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
    binding.postEditText.tokenizer = tokenizer
    // Explicit "@" tokens start a user search and any other token clears the list; every query is
    // reported under the single "mentions" bucket.
    binding.postEditText.setQueryTokenReceiver {
      if (it.isExplicit) {
        viewModel.searchUserForMentions(it.keywords)
      } else {
        viewModel.clearMentions()
      }
      bucket
    }
    binding.root.onKeyboardIsShown { adjustMentionsSize() }

  }

  /**
   * Fits the suggestion list between the chip row and the bottom of the visible window. For
   * example, with a visible frame from 0 to 1200, a toolbar bottom of 150, a chip container 100
   * high and dpToPx(20) returning 50, the list height is 900.
   */
  fun adjustMentionsSize() = with(binding){
    val decorView = window.decorView
    val rect = Rect()
    decorView.rootView?.getWindowVisibleDisplayFrame(rect)
    val displayHeight = rect.bottom - rect.top
    val acTop = toolbar.bottom + binding.actionsChipGroupContainer.height + dpToPx(20)
    mentionsHolder.root.changeSize(displayHeight - acTop)
  }

  val pagination: EpoxyPaginationHandler<UserModel> by lazy {
    EpoxyPaginationHandler<UserModel>(Command(viewModel::loadMoreMentions))
  }

  companion object {
    private const val POST_SOURCE_EXTRA_KEY = "post_source"
    private const val POST_ID_EXTRA_KEY = "post_id"
    private const val POST_SELECTED_NETWORK_ID_EXTRA_KEY = "post_selected_network_id"
    private const val POST_SELECTED_TOPIC_ID_EXTRA_KEY = "post_selected_topic_id"

    /**
     * A null postId opens the screen for a new post. FLAG_ACTIVITY_NEW_TASK lets the caller pass a
     * context that is not an activity.
     */
    fun startActivity(
      context: Context,
      postId: String? = null,
      postSource: String
    ) = context.startActivity(Intent(context,
        CreateOrEditPostActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      putExtra(POST_ID_EXTRA_KEY, postId)
      putExtra(POST_SOURCE_EXTRA_KEY, postSource)
    })
  }

  /**
   * The one bucket name returned for every mention query.
   */
  private val bucket = listOf("mentions")


  override fun onDestroy() {
    // Stops compression before the activity is torn down, so no progress callback reaches a
    // destroyed view.
    mediaPicker.stopCompressing()
    super.onDestroy()
  }

}
