/*
 * Runs a screen for writing a new community post or editing an existing one, and it is in edit
 * mode whenever the intent carries a post id. onCreate reads the intent extras, builds the view
 * model through the injected factory and preselects any network or topic in the state manager. It
 * then wires the toolbar, mentions, observers and text watchers. Each emission of the view model's
 * viewState goes to render, which redraws media, network and role controls and the chips, while
 * media picks, deletions and link previews write into viewModel.stateDelegate.stateManager.state.
 * The Compose post button is rebuilt by setUpCreatePost each time enablePostButton re-evaluates
 * it, and its click collects the title, body, admin flag and mention offsets for upsertPost.
 */
package com.obdavex.connections.features.community.createpost.main.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.util.Linkify
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.mentions.view.EditTextMentionSpan
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.formatWithK
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.ActivityCreateOrEditPostBinding
import unnamed.CommonUtils
import unnamed.ContentViewState
import unnamed.CreateOrEditPostViewModel
import unnamed.CreateOrEditPostViewModelFactory
import unnamed.CreatePostUiModel
import unnamed.DateTimeFormats
import unnamed.LinkPreview
import unnamed.MVButtonSize
import unnamed.MVButtonStyle
import unnamed.MVCircleButton
import unnamed.MVLoggedOutBottomSheet
import unnamed.MediaPicker
import unnamed.MemberRole
import unnamed.MentionSuggestionItemModel
import unnamed.MentionSuggestionsVisibilityManager
import unnamed.MentionsPagination
import unnamed.MentionsTextWatcher
import unnamed.NetworkSelected
import unnamed.NoNetworkSelected
import unnamed.PostBodyTextWatcher
import unnamed.PostMentionPayload
import unnamed.PostMentionSpanFactory
import unnamed.ProcessingDone
import unnamed.ProcessingInProgress
import unnamed.TextChangeHandler
import unnamed.dpToPx
import unnamed.formatToKillLastDecimal
import com.obdavex.mva.core.extensions.gone
import unnamed.loadImage
import unnamed.loadImageWithPlaceholder
import unnamed.onClick
import unnamed.onKeyboardVisibilityChanged
import unnamed.onTextChange
import unnamed.setHeight
import unnamed.setTextAndMoveCursor
import unnamed.setVisible
import unnamed.visible

/**
 * Hilt injects viewModelFactory during super.onCreate, so the factory is ready by the time the
 * extras block in onCreate uses it.
 */
@AndroidEntryPoint
class CreateOrEditPostActivity : BaseActivity() {

  /**
   * Inflated first in onCreate; every view access in this class goes through it.
   */
  lateinit var binding: ActivityCreateOrEditPostBinding
  /**
   * Assigned in onCreate from the factory with the post id and source taken from the intent
   * extras; observers, mentions and pagination all read it afterwards.
   */
  lateinit var viewModel: CreateOrEditPostViewModel

  @Inject
  lateinit var viewModelFactory: CreateOrEditPostViewModelFactory

  /**
   * Created with the activity; its callbacks are reassigned on each gallery click, and its
   * compressor task is cancelled before a new pick and in onDestroy.
   */
  private val mediaPicker = MediaPicker(this)

  /**
   * Starts from the intent extra, then render overwrites it with the selected network's id, or
   * null when none is selected; mention queries are scoped by it.
   */
  private var networkId: String? = null
  private var postTypeFaq = false
  /**
   * Holds the latest result of enablePostButton and is passed to setUpCreatePost whenever the
   * button is redrawn.
   */
  private var isPostEnabled = false
  /**
   * Starts as the create label and is replaced by the edit label in onCreate when a post id is
   * present.
   */
  private var postButtonText = ""
  private var topicId: String? = null
  /**
   * Handle to the newest link-parse coroutine, so each body change cancels the previous parse and
   * only the latest text's preview is drawn.
   */
  private var linkParseJob: Job? = null
  /**
   * Once "@" is typed, the words after it, up to two, become a query token that reaches the
   * receiver set in setupUserMentions.
   */
  private val tokenizer = WordTokenizer(
      WordTokenizerConfig.Builder()
          // character that starts a mention
          .setExplicitChars("@")// one- or two-word suggestions
          .setMaxNumKeywords(2) // suggest as soon as the trigger character is typed
          .setThreshold(0)
          .build()
  )

  /**
   * Shared with the post edit text, which shows or hides the suggestion list through it.
   */
  val suggestionsVisibilityManager = MentionSuggestionsVisibilityManager(this)
  /**
   * Returned from the query token receiver as the bucket list for every token.
   */
  private val bucket = listOf("mentions")

  /**
   * Lazy so viewModel is not read before onCreate assigns it; on first access loadMoreMentions is
   * wrapped as its load-more action.
   */
  val pagination: MentionsPagination by lazy {
    MentionsPagination(ActionHandler(viewModel::loadMoreMentions))
  }

  /**
   * Keys this activity reads from its launching intent; callers must put the extras under these
   * same names.
   */
  companion object {
    private const val POST_SOURCE_EXTRA_KEY = "post_source"
    private const val POST_ID_EXTRA_KEY = "post_id"
    private const val POST_SELECTED_NETWORK_ID = "post_selected_network_id"
    private const val POST_SELECTED_TOPIC_ID = "post_selected_topic_id"
    private const val POST_TYPE_FAQ = "post_type_faq"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateOrEditPostBinding.inflate(layoutInflater)
    // Default button label; the edit branch below replaces it.
    postButtonText = getString(2132017806)

    intent.extras?.let { extras ->
      val id = extras.getString(POST_ID_EXTRA_KEY)
      val source = extras.getString(POST_SOURCE_EXTRA_KEY)
      networkId = extras.getString(POST_SELECTED_NETWORK_ID)
      topicId = extras.getString(POST_SELECTED_TOPIC_ID)
      postTypeFaq = extras.getBoolean(POST_TYPE_FAQ)
      viewModel = viewModelFactory.create(
          id,
          source.orEmpty()
      )
    }

    // Applied to the state manager before any observer attaches, so the first rendered state
    // already carries the preselected network and topic.
    networkId?.let { viewModel.stateDelegate.stateManager.selectNetwork(it) }

    topicId?.let { viewModel.stateDelegate.stateManager.selectTopic(it) }

    // Content is set before setupToolbar, which calls setSupportActionBar on a view from this
    // layout; postTypeFaq is already read from the extras at this point.
    setContentView(binding.root)
    setupToolbar()
    setupUserMentions()
    initObserver()

    with(binding) {
      postTitle.hint = if (postTypeFaq) {
        getString(R.string.write_question_here)
      } else {
        getString(R.string.create_post_title_hint)
      }

      postEditText.hint = if (postTypeFaq) {
        getString(R.string.write_answer_here)
      } else {
        getString(R.string.create_post_text_hint)
      }

      // Every view state goes through render; submit separately toggles the processing overlay.
      viewModel.viewState.observe(this@CreateOrEditPostActivity) { render(it) }
      viewModel.submit.observe(this@CreateOrEditPostActivity) { state ->
        when (state) {
          is ProcessingInProgress -> showProcessingState()
          is ProcessingDone -> hideProcessingState()
        }
      }

      // Edit mode swaps the label and fills the fields in a coroutine because fillEditPostFields
      // is suspend; the network picker click is wired only when creating without a preselected
      // network.
      if (intent.extras?.getString(POST_ID_EXTRA_KEY) != null) {
        postButtonText = getString(2132019685)
        lifecycleScope.launch { fillEditPostFields() }
      } else if (intent.extras?.getString(POST_SELECTED_NETWORK_ID) == null) {
        createPostNetworkTextView.onClick {
          val audienceIntent = Intent(this@CreateOrEditPostActivity, AudienceSelectionActivity::class.java)
          audienceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          audienceIntent.putExtra("EXTRA_IS_FROM_CREATE_POST", true)
          startActivity(audienceIntent)
        }
      }

      // Each title change re-checks the post button and updates the 100-character counter.
      postTitle.onTextChange { text ->
        enablePostButton()
        setLimitText(text, 100)
      }
      // Focusing a field shows its counter right away, before any typing.
      postTitle.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          setLimitText(postTitle.text.toString(), 100)
        }
      }
      // Body changes run link detection and the 20,000-character counter, and the second handler
      // re-checks the post button.
      val bodyWatcher = PostBodyTextWatcher(
          TextChangeHandler { text ->
            onLinkDetected(text)
            setLimitTextForPostBody(text, 20_000)
          },
          ActionHandler(::enablePostButton)
      )
      postEditText.addTextChangedListener(bodyWatcher)
      postEditText.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          setLimitTextForPostBody(postEditText.text.toString(), 20_000)
        }
      }

      // Draws the button from the current isPostEnabled and label; later redraws come from
      // enablePostButton.
      setUpCreatePost(
          isPostEnabled,
          postButtonText
      )
    }
  }

  /**
   * Fills the shared counter for the body, passing both numbers through formatWithK, unlike
   * setLimitText. When the length reaches the limit, for example 20,000 of 20,000, the spinner is
   * hidden and the done mark is shown.
   */
  @SuppressLint("SetTextI18n")
  private fun setLimitTextForPostBody(title: String?, maxLimit: Int) {
    val textLength = title?.length ?: 0
    val textLengthWithK = textLength.formatWithK()
    val limitWithK = maxLimit.formatWithK()
    val binding = binding

    // Text watchers may call this; runOnUiThread runs the block at once on the main thread and
    // posts it from any other thread.
    runOnUiThread {
      with(binding) {
        limit.visible()

        limit.text = "$textLengthWithK/$limitWithK"
        limitProgress.max = maxLimit
        limitProgress.progress = textLength

        if (textLength < maxLimit) {
          limitProgress.show()
          limitDone.gone()
        } else {
          limitProgress.gone()
          limitDone.visible()
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  private fun setLimitText(title: String?, maxLimit: Int) {
    val binding = binding
    runOnUiThread {
      with(binding) {
        limit.visible()

        val textLength = title?.length ?: 0
        limit.text = "${textLength}/${maxLimit}"
        limitProgress.max = maxLimit
        limitProgress.progress = textLength

        if (textLength < maxLimit) {
          limitProgress.show()
          limitDone.gone()
        } else {
          limitProgress.gone()
          limitDone.visible()
        }
      }
    }
  }

  /**
   * setContent replaces the composition on every call, so the button always shows the enabled
   * state and label passed in last.
   */
  private fun setUpCreatePost(isButtonEnabled: Boolean, textButton: String) {
    with(binding) {
      composeCreatePost.setContent {
        MVTheme(false, true) {
          MVCircleButton(
              modifier = Modifier,
              label = textButton,
              isEnabled = isButtonEnabled,
              size = MVButtonSize.SMALL,
              buttonStyle = MVButtonStyle.PRIMARY,
              onClick = {
                showProcessingState()
                val description = postEditText.text.toString()
                val title = postTitle.text.toString()
                val postAsAdmin = if (postAsAdminCheckBox.isEnabled) postAsAdminCheckBox.isChecked else false
                val mentions = postEditText.mentionsText.mentionSpans
                    .map { span ->
                      val data = span.mention as UserMentionModel
                      PostMentionPayload(
                          data.id,
                          postEditText.text.getSpanStart(span),
                          data.name.length
                      )
                    }
                viewModel.upsertPost(description, title, postAsAdmin, mentions) { isSuccess, showLimitUserDialog ->
                  if (isSuccess) {
                    if (showLimitUserDialog) {
                      showLimitUserDialog()
                    } else {
                      finish()
                    }
                  } else {
                    hideProcessingState()
                  }
                }
              }
          )
        }
      }
    }
  }

  /**
   * Shows the trial-user sheet whenever the collector emits true; the job lives in lifecycleScope,
   * so it stops with the activity.
   */
  private fun initObserver(): Job {
    return lifecycleScope.launch {
      viewModel.verificationParsingCollector.collect { show ->
        if (show == true) {
          showTrialUserBottomSheet()
        }
      }
    }
  }

  private fun showLimitUserDialog() {
    LimitUserBottomSheetFragment.showBottomSheet(supportFragmentManager, "Post", true)
  }

  /**
   * Hides the button behind an overlay with an indeterminate spinner; hideProcessingState undoes
   * each step in reverse.
   */
  private fun showProcessingState() {
    binding.composeCreatePost.gone()
    binding.blackOverlay.setVisible(true)
    binding.imageLoadingProgressIndicator.isIndeterminate = true
    binding.imageLoadingProgressIndicator.show()
  }

  private fun hideProcessingState() {
    binding.imageLoadingProgressIndicator.isIndeterminate = false
    binding.imageLoadingProgressIndicator.gone()
    binding.blackOverlay.setVisible(false)
    binding.composeCreatePost.visible()
  }

  /**
   * Re-checks the button on every state. Only ContentViewState redraws the screen and returns
   * early; any other state goes to handleErrors.
   */
  private fun render(viewState: BaseState<CreatePostUiModel>) {
    val binding = binding
    enablePostButton()

    if (viewState is ContentViewState) {
      with(binding) {
        val data = viewState.data
        // The preview area shows for an image, a video or a link thumbnail.
        postImage.setVisible(
            data.imageUrl != null || data.linkPreview?.imageUrl != null || data.videoUrl != null
        )
        // In create mode editedPost is null, so any image in the state loads; in edit mode an
        // image equal to the original is left as fillEditPostFields drew it.
        if (CommonUtils.dataOrNull(viewState)?.imageUrl != viewModel.editedPost?.imageUrl && data.videoUrl == null) {
          postImage.loadImage(CommonUtils.dataOrNull(viewState)?.imageUrl, null)
        }
        // A video URL is handed to loadImage so the preview shows the video's frame.
        if (CommonUtils.dataOrNull(viewState)?.videoUrl != viewModel.editedPost?.video?.url && data.imageUrl == null) {
          postImage.loadImage(CommonUtils.dataOrNull(viewState)?.videoUrl, null)
        }

        videoGroup.setVisible(CommonUtils.dataOrNull(viewState)?.videoUrl != null)

        // With a video present, tapping the preview opens the player with the URI under
        // "video_player_key".
        CommonUtils.dataOrNull(viewState)?.videoUrl?.let { videoUrl ->
          postImage.onClick {
            val uri = Uri.parse(videoUrl)
            val playerIntent = Intent(this@CreateOrEditPostActivity, ConnectionsVideoPlayerActivity::class.java)
            playerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            playerIntent.putExtra("video_player_key", uri)
            startActivity(playerIntent)
          }
        }

        removePostImage.setVisible(data.imageUrl != null || data.videoUrl != null)
        // Removing media clears the image, the video and the link preview together, then switches
        // link parsing off in the state manager.
        removePostImage.onClick {
          deleteImage()
          deleteVideo()
          removeLinkImage()
          disableLinkParsing()
        }

        userNameTextView.text = data.userName
        userAvatarImageView.loadImageWithPlaceholder(data.avatarUrl, 2131232044)

        selectTopicChip.setVisible(data.networkSelection is NetworkSelected)
        selectTopicChip.onClick {
          startActivity(Intent(this@CreateOrEditPostActivity, TopicAudienceActivity::class.java))
        }

        // A blank body gets "@" appended; otherwise the current selection is replaced by " @ ",
        // which starts a mention query through the tokenizer.
        mentionChip.onClick {
          postEditText.requestFocus()
          val text = postEditText.text.toString()
          val selectionStart = postEditText.selectionStart
          val selectionEnd = postEditText.selectionEnd
          if (text.isBlank()) {
            postEditText.setTextAndMoveCursor(text + "@")
          } else {
            postEditText.setTextAndMoveCursor(text.replaceRange(selectionStart, selectionEnd, " @ "))
            // Places the cursor right after the inserted "@", never below 0. With "hi" and the
            // cursor at its end, the text becomes "hi @ " and the cursor lands after the "@".
            val cursor = selectionStart + 2
            postEditText.setSelection(if (cursor < 0) 0 else cursor)
          }
        }

        when (val selection = data.networkSelection) {
          is NetworkSelected -> {
            // Only admins and moderators get a role icon; every other role gets a null drawable.
            val roleDrawable: Drawable? = when (selection.membership.role) {
              MemberRole.ADMIN -> AppCompatResources.getDrawable(this@CreateOrEditPostActivity, 2131231417)
              MemberRole.MODERATOR -> AppCompatResources.getDrawable(this@CreateOrEditPostActivity, 2131231412)
              else -> null
            }

            // The badge shows for any role except null and NONE.
            currentUserAdmin.setVisible(
                selection.membership.role != null && selection.membership.role != MemberRole.NONE
            )
            currentUserAdmin.setImageDrawable(roleDrawable)

            adminLabel.setVisible(selection.membership.roleLabel != null)
            adminLabel.text = selection.membership.roleLabel

            asAdminGroup.setVisible(selection.membership.canPostAsAdmin)

            // An unlocked network enables the admin checkbox, syncs it with the membership and
            // adds the end drawable; a locked one keeps only the start icon.
            if (!data.isNetworkLocked) {
              postAsAdminCheckBox.isEnabled = true
              postAsAdminCheckBox.isChecked = selection.membership.postAsAdmin
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(2131232001, 0, 2131231500, 0)
            } else {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(2131232001, 0, 0, 0)
            }

            // Each render replaces this listener; toggles write postAsAdmin straight into the
            // state.
            postAsAdminCheckBox.setOnCheckedChangeListener { _, isChecked ->
              viewModel.stateDelegate.stateManager.state.update { it.copy(postAsAdmin = isChecked) }
            }

            createPostNetworkTextView.text = selection.networkName
            selectTopicChip.text = selection.topicName ?: ""
            // Keeps mention queries scoped to the selected network.
            networkId = selection.networkId

            createPostNetworkTextView.isEnabled = !data.isNetworkSelectionDisabled
            selectTopicChip.isEnabled = !data.isTopicSelectionDisabled

            // A disabled selection drops the end drawable even when the network is unlocked.
            if (data.isNetworkSelectionDisabled) {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(2131232001, 0, 0, 0)
            }
          }

          is NoNetworkSelected -> {
            asAdminGroup.setVisible(false)
            adminLabel.setVisible(false)
            if (!data.isNetworkLocked) {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(2131231617, 0, 2131231500, 0)
            } else {
              createPostNetworkTextView.setCompoundDrawablesWithIntrinsicBounds(2131231617, 0, 0, 0)
            }
            // With no network, the default label shows and mention queries are sent with a null
            // network.
            createPostNetworkTextView.text = getString(2132017808)
            networkId = null
          }
        }

        // Each tap re-wires every picker callback to this activity's handlers before launching the
        // image-and-video picker.
        galleryChip.onClick {
          // a running compression is cancelled before a new pick
          if (data.isVideoCompressing) {
            mediaPicker.videoCompressor?.task?.isCancelled = true
          }
          mediaPicker.onImageSelectedAction = ::saveImage
          mediaPicker.onVideoSelectedAction = ::saveVideo
          mediaPicker.showVideoCompressingStatus = ::showVideoProgress
          mediaPicker.showConvertedVideoDuration = ::setVideoTimeStamp
          mediaPicker.onCompletedOrCancelled = ::disableVideoCompressing
          mediaPicker.onCompressingStarted = ::enableVideoCompressing
          mediaPicker.pickMediaLauncher.launch(
              PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
          )
        }
      }
      return
    }

    handleErrors(viewState)
  }

  /**
   * Stops a running compression so it does not report progress to a destroyed screen.
   */
  override fun onDestroy() {
    mediaPicker.videoCompressor?.task?.isCancelled = true
    super.onDestroy()
  }

  /**
   * Mentions start hidden. Typed "@" tokens reach the receiver below, which asks the view model
   * for matches, and the matches come back through queryTokenLiveData as rows.
   */
  private fun setupUserMentions() {

    suggestionsVisibilityManager.displaySuggestions(false)

    binding.postEditText.setMentionSpanFactory(PostMentionSpanFactory(this))

    // Every emission rebuilds the rows, keyed by user id, and the list shows only when there are
    // matches.
    viewModel.queryTokenLiveData.observe(this) { list ->
      suggestionsVisibilityManager.displaySuggestions(list.isNotEmpty())
      binding.mentionsSuggestions.mentionsRecyclerView.withModels {
        list.forEach { suggestion ->
          val model = MentionSuggestionItemModel()
          model.id(suggestion.user.id)
          model.user(suggestion.user)
          model.isSelected(suggestion.isSelected)
          model.subtitle(suggestion.subtitle)
          model.onMentionClicked { mention ->
            if ((binding.postEditText.text.toString() + mention.name).length < 2500) {
              binding.postEditText.insertMention(mention)
              suggestionsVisibilityManager.displaySuggestions(false)
              binding.postEditText.requestFocus()
            }
          }
          add(model)
        }
      }
    }

    binding.postEditText.addTextChangedListener(MentionsTextWatcher(this, 3))

    val editText = binding.postEditText
    editText.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
    editText.setTokenizer(tokenizer)
    // Only explicit "@" tokens with keywords query mentions, scoped to networkId when one is set;
    // anything else hides the list.
    editText.setQueryTokenReceiver { queryToken ->
      if (queryToken.isExplicit && queryToken.keywords.isNotEmpty()) {
        if (networkId != null) {
          viewModel.onMentionsRequested(networkId!!, queryToken.keywords)
        } else {
          viewModel.onMentionsRequested(null, queryToken.keywords)
        }
      } else {
        suggestionsVisibilityManager.displaySuggestions(false)
      }

      bucket
    }

    // The list height is recomputed whenever the keyboard opens or closes.
    binding.root.onKeyboardVisibilityChanged { _ ->
      adjustMentionsSize()
    }
  }

  /**
   * Edit mode with content loaded compares against the original, create mode checks for content,
   * and edit mode before any content keeps the button disabled. The button is then redrawn.
   */
  fun enablePostButton() = with(binding) {
    val isEditMode = intent.extras?.getString(POST_ID_EXTRA_KEY) != null
    val currentModel = viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }
    isPostEnabled = if (isEditMode && currentModel != null) {
      isEditModePostEnabled(currentModel)
    } else if (intent.extras?.getString(POST_ID_EXTRA_KEY) == null) {
      isNewPostEnabled()
    } else {
      false
    }

    setUpCreatePost(
        isPostEnabled,
        postButtonText
    )
  }

  /**
   * FAQ posts need both a title and a body. Regular posts need a body, an image, a video or a link
   * preview, so an empty body with an attached image still enables the button.
   */
  private fun isNewPostEnabled(): Boolean {
    return if (postTypeFaq) {
      binding.postTitle.text.isNotBlank() && binding.postEditText.text.isNotBlank()
    } else {
      binding.postEditText.text.isNotBlank() ||
          viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.imageUrl != null ||
          viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.videoUrl != null ||
          viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.linkPreview != null
    }
  }

  /**
   * In edit mode, FAQ posts also need both texts filled, and every post needs at least one change.
   */
  private fun isEditModePostEnabled(editedModel: CreatePostUiModel): Boolean {
    return if (postTypeFaq) {
      binding.postTitle.text.isNotBlank() && binding.postEditText.text.isNotBlank() && anyFieldChanged(editedModel)
    } else {
      anyFieldChanged(editedModel)
    }
  }

  /**
   * Compares the current fields with the original post. A blank body or title counts as unchanged,
   * so clearing the body alone does not enable saving, while changing a title from "Hey" to "Hi"
   * does.
   */
  private fun anyFieldChanged(editedModel: CreatePostUiModel): Boolean {
    val editedPost = viewModel.editedPost
    val bodyText = binding.postEditText.text.toString()
    val titleText = binding.postTitle.text.toString()
    val selection = editedModel.networkSelection
    // blank texts count as unchanged
    val unchanged = (bodyText.isBlank() || bodyText == editedPost?.body) &&
        editedModel.imageUrl == editedPost?.imageUrl &&
        editedModel.videoUrl == editedPost?.video?.url &&
        (titleText.isBlank() || titleText == editedPost?.title) &&
        (selection !is NetworkSelected || editedPost?.topicId == selection.topicId) &&
        editedModel.linkPreview?.link == editedPost?.linkUrl
    return !unchanged
  }

  /**
   * Adds a Compose sheet on top of the content root; dismissing it removes the view and sets the
   * collector's value back to false.
   */
  fun showTrialUserBottomSheet() {
    val root = findViewById<ViewGroup>(android.R.id.content)

    val composeView = ComposeView(
        context = root.context
    ).apply {
      setContent {
        MVTheme(false, true) {
          MVLoggedOutBottomSheet(
              onDismiss = {
                root.removeView(this@apply)
                viewModel.verificationParsingCollector.value = false
              }
          )
        }
      }
    }
    root.addView(composeView)
  }

  /**
   * The picker calls these when compression starts and when it completes or is cancelled, and the
   * flag feeds the state's isVideoCompressing.
   */
  fun disableVideoCompressing() {
    viewModel.stateDelegate.stateManager.setVideoCompressingEnabled(false)
  }

  fun enableVideoCompressing() {
    viewModel.stateDelegate.stateManager.setVideoCompressingEnabled(true)
  }

  /**
   * Cancels the previous parse and parses the whole body in a new coroutine, drawing its result
   * when it returns; Linkify marks web URLs in the text at once.
   */
  private fun onLinkDetected(text: String) {
    var linkPreview: LinkPreview? = null
    linkParseJob?.cancel()
    linkParseJob = lifecycleScope.launch {
      linkPreview = viewModel.parseLink(text)
      drawLinkPreview(linkPreview)
    }

    Linkify.addLinks(
        binding.postEditText, Linkify.WEB_URLS
    )
  }

  private fun disableLinkParsing() {
    viewModel.stateDelegate.stateManager.setLinkParsingEnabled(false)
  }

  /**
   * Clears any link preview and image first so the video is the only media, restores the button
   * and timestamp in place of the progress views, then stores the path.
   */
  fun saveVideo(videoPath: String) {
    removeLinkImage()
    deleteImage()
    with(binding) {
      imageLoadingProgressIndicator.setVisible(false)
      imageLoadingProgressText.setVisible(false)
      composeCreatePost.setVisible(true)
      videoTimestamp.setVisible(true)
    }

    viewModel.stateDelegate.stateManager.state.update { it.copy(videoPath = videoPath) }
  }

  /**
   * An existing video and any link preview are removed before the image is passed to the view
   * model.
   */
  fun saveImage(imagePath: String) {
    if (viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.videoUrl != null) {
      deleteVideo()

      binding.videoGroup.gone()
    }
    removeLinkImage()
    viewModel.attachImage(imagePath)
  }

  /**
   * Clears the stored link and turns parsing back on so a new URL can produce a preview.
   */
  fun onLinkTextRemoved() {
    val stateManager = viewModel.stateDelegate.stateManager
    stateManager.state.update { it.copy(linkUrl = null) }
    stateManager.setLinkParsingEnabled(true)
    viewModel.stateDelegate.stateManager.setLinkParsingEnabled(true)
  }

  /**
   * After clearing, the body is parsed again so a URL in the text can supply the preview again.
   */
  private fun deleteImage() {
    viewModel.stateDelegate.stateManager.state.update { it.copy(imagePath = null, imageUrl = null) }
    onLinkDetected(binding.postEditText.text.toString())
  }

  private fun deleteVideo() {
    viewModel.stateDelegate.stateManager.state.update { it.copy(videoUrl = null, videoPath = null) }
    onLinkDetected(binding.postEditText.text.toString())
  }

  /**
   * Acts only when the state holds a preview; it clears it from state and hides the title and
   * description.
   */
  private fun removeLinkImage() {
    if (viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.linkPreview != null) {
      viewModel.stateDelegate.stateManager.state.update { it.copy(linkPreview = null) }
      drawLinkPreview(null)
    }
  }

  /**
   * Progress is a fraction scaled to percent: 0.425 becomes 42.5, and the indicator gets 42 after
   * toInt truncates. Each call also marks compression as running.
   */
  fun showVideoProgress(progress: Double) {
    val binding = binding
    enableVideoCompressing()
    with(binding) {
      composeCreatePost.setVisible(false)
      imageLoadingProgressIndicator.setVisible(true)
      imageLoadingProgressText.setVisible(true)
      val percent = progress * 100
      imageLoadingProgressText.text = "${percent.formatToKillLastDecimal()} %"
      imageLoadingProgressIndicator.progress = percent.toInt()
    }
  }

  /**
   * The duration in seconds is read as a time of day, so 95 becomes 00:01:35 before formatting;
   * values outside 0 to 86,399 make LocalTime throw.
   */
  fun setVideoTimeStamp(time: Long) {
    binding.videoTimestamp.text = DateTimeFormats.videoDuration.format(LocalTime.ofSecondOfDay(time))
  }

  /**
   * A preview is stored and drawn only for a real link while no image or video is attached. Title
   * and description show only with a thumbnail, and every other case falls through to hide both.
   */
  fun drawLinkPreview(url: LinkPreview?) {
    if (url != null) {
      val description = url.description
      val title = url.title
      val link = url.link
      val thumbnailUrl = url.imageUrl
      if (link != "BROKEN" && link != "EMPTY" &&
          viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.imageUrl == null &&
          viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.videoUrl == null
      ) {
        viewModel.stateDelegate.stateManager.state.update { it.copy(linkPreview = url) }
        if (viewModel.viewState.value?.let { CommonUtils.dataOrNull(it) }?.imageUrl == null) {
          with(binding) {
            postImage.loadImage(thumbnailUrl, null)
            removePostImage.setVisible(true)
            linkTitle.text = title
            linkTitle.setVisible(!title.isNullOrEmpty() && thumbnailUrl != null)
            linkDescription.text = description
            linkDescription.setVisible(!description.isNullOrEmpty() && thumbnailUrl != null)
          }
        }
        return
      }
    }

    with(binding) {
      linkTitle.setVisible(false)
      linkDescription.setVisible(false)
    }
  }

  /**
   * The list takes the visible window height minus the toolbar bottom, the bottom bar and 20 dp.
   * For a 1600 px frame, toolbar bottom 160, bar 120 and 20 dp as 55 px, the height is 1600 − (55
   * + 280) = 1265.
   */
  fun adjustMentionsSize() {
    val mentionsContainer = binding.mentionsSuggestions.mentionsContainer
    val rect = Rect()
    window.decorView.rootView?.getWindowVisibleDisplayFrame(rect)
    val visibleHeight = rect.bottom - rect.top
    val toolbarBottom = binding.toolbar.bottom
    val occupiedHeight = binding.bottomBar.height + toolbarBottom
    mentionsContainer.setHeight(visibleHeight - (dpToPx(20, this) + occupiedHeight))
  }

  /**
   * Fills the fields from the original post, then lays mention spans over the body at their stored
   * offsets, then shows media and the admin state, and finally lets the view model load the edited
   * state.
   */
  suspend fun fillEditPostFields() {
    with(binding) {
      postEditText.setText(viewModel.editedPost?.body)
      postTitle.setText(viewModel.editedPost?.title)
      viewModel.editedPost?.mentions?.forEach { entity ->
        val user = entity.user
        // The display name is "First Last" when both parts exist, or whichever part is present.
        val name = if (user.firstName != null && user.lastName != null) {
          user.firstName + " " + user.lastName
        } else if (user.firstName == null && user.lastName != null) {
          user.lastName!!
        } else if (user.firstName != null && user.lastName == null) {
          user.firstName!!
        } else {
          user.firstName.toString()
        }
        val mentionSpan = EditTextMentionSpan(
            this@CreateOrEditPostActivity,
            UserMentionModel(entity.user.id, name),
            MentionSpanConfig.Builder()
                .setMentionTextColor(
                    ContextCompat.getColor(
                        this@CreateOrEditPostActivity,
                        R.color.potent
                    )
                )
                .setSelectedMentionTextBackgroundColor(
                    ContextCompat.getColor(
                        this@CreateOrEditPostActivity,
                        R.color.purple_set
                    )
                )
                .setSelectedMentionTextColor(
                    ContextCompat.getColor(
                        this@CreateOrEditPostActivity,
                        2131101711
                    )
                )
                .build()
        )
        // Each span covers offset to offset plus length in the body just set, so those bounds must
        // fall inside that text.
        postEditText.text.setSpan(
            mentionSpan, entity.offset,
            entity.offset + entity.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }

      postImage.loadImage(viewModel.editedPost?.imageUrl, null)
      if (viewModel.editedPost?.video != null) {
        postImage.loadImage(viewModel.editedPost?.video?.thumbnailUrl, null)
        viewModel.editedPost?.video?.let { video ->
          videoTimestamp.text = DateTimeFormats.videoDuration.format(
              LocalTime.ofSecondOfDay(video.durationSeconds.toLong())
          )
        }
      }

      // The checkbox is enabled only when isAsAdminLocked is exactly false, and it is checked
      // unless postedAsAdmin is exactly false, so a null value leaves it checked.
      postAsAdminCheckBox.isEnabled =
        viewModel.editedPost?.isAsAdminLocked == false
      postAsAdminCheckBox.isChecked =
        !(viewModel.editedPost?.postedAsAdmin == false)
    }
    viewModel.loadEditedPostState()
  }

  /**
   * The back arrow is shown, and the title depends on the FAQ flag read in onCreate.
   */
  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.toolbar.title = if (postTypeFaq) {
      getString(R.string.write_faq)
    } else {
      getString(2132017813)
    }
  }

}
