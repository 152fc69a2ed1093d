package com.obdavex.connections.features.community.comments.presentation.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.obdavex.connections.features.community.comments.domain.model.CommentModel.CommentItemModelModel
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.newsfeed.domain.model.PostReactionModel
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.formatWithK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityCommentsBinding
import unnamed.ClickHandlerLambda
import unnamed.CommentItemEpoxyModel
import unnamed.CommentReactionViewModel
import unnamed.CommentsNavigator
import unnamed.CommentsPage
import com.obdavex.mva.common.CommentsViewModelFactory
import unnamed.EditTextMentionSpanFactory
import unnamed.EmptyState
import unnamed.ErrorHandlingActivity
import unnamed.ErrorMessageState
import unnamed.IdRange
import unnamed.ListViewState
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.MentionItemModel
import unnamed.ProgressModel
import unnamed.RecyclerViewBinder
import unnamed.ShowTrialRestrictionSheet
import unnamed.UserMentionItemModel
import unnamed.addOnTextChangedListener
import unnamed.addSpacer
import com.obdavex.mva.core.extensions.gone
import unnamed.loadImageIfAttached
import unnamed.navigateToUserProfile
import unnamed.onKeyboardVisibilityChanged
import unnamed.setHeight
import unnamed.setVisibleOrGone
import unnamed.throttleClick
import unnamed.visible

@AndroidEntryPoint
class CommentsActivity : ErrorHandlingActivity() {

  lateinit var binding: ActivityCommentsBinding
  private var networkId: String? = null
  private val paginationHandler by lazy { RecyclerViewBinder(ClickHandlerLambda { loadMore() }) }
  private var topCommentId: String? = null
  private val pagination by lazy { RecyclerViewBinder(ClickHandlerLambda(commentViewModel::loadMoreMentions)) }

  lateinit var commentViewModel: CommentReactionViewModel

  @Inject
  lateinit var commentsViewModelFactory: CommentsViewModelFactory
  private var isCommentReplyLimited = false

  /**
   * '@' starts an explicit mention query, and a query may span up to two words.
   */
  private val tokenizer = WordTokenizer(
      WordTokenizerConfig.Builder()
          .setExplicitChars("@")
          .setMaxNumKeywords(2)
          .setThreshold(0)
          .build()
  )

  val suggestionsVisibilityManager: CommentsNavigator = CommentsNavigator(this)

  private val bucket = listOf("mentions")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCommentsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val intentPostId = intent?.extras?.getString(POST_ID)
    val intentPostCreateSourceType = intent?.extras?.getString(POST_CREATE_SOURCE_TYPE)
    networkId = intent?.extras?.getString(NETWORK_ID)
    // POST_ID and POST_CREATE_SOURCE_TYPE must both be in the extras. Every step after this reads
    // commentViewModel, which is only assigned here.
    if (intentPostId != null && intentPostCreateSourceType != null) {
      commentViewModel = commentsViewModelFactory.create(
          postId = intentPostId,
          sourceType = intentPostCreateSourceType
      )
    }

    initIntents()
    subscribeObservers()
    setupWriteCommentViewTouchListener()
    setupTextWatcherWriteComment()
    commentViewModel.loadComments()
    sendCommentAction()
    setupUserMentions()

    setLimitText(binding.writeComment.text.toString())

    loadImageIfAttached(
        binding.authorIcon,
        commentViewModel.userProfileManager.userProfile?.avatarUrl,
        2131232044
    )

    if (isCommentReplyLimited) showLimitUserDialog()
    // The extra send action button is shown only while no reply recipient is displayed.
    binding.writeCommentViewActionImageButton?.setVisibleOrGone(
        binding.replyRecipient.visibility != View.VISIBLE
    )
  }

  /**
   * The progress bar fills up to 10000 characters. At or above the limit it is replaced by the
   * done indicator. For example, 250 characters sets progress to 250 of 10000.
   */
  private fun setLimitText(title: String?) {
    val length = title?.length ?: 0
    val characterLimit = 10000
    val formattedCount = formatWithK(length)
    val formattedTotal = formatWithK(characterLimit)
    // Text changes can arrive from listeners, so the views are updated on the UI thread.
    runOnUiThread {
      binding.writeCommentLimitReachedTextView.text = "$formattedCount/$formattedTotal"

      binding.limitProgress.max = characterLimit
      binding.limitProgress.progress = length
      if (length < characterLimit) {
        binding.limitProgress.show()
        binding.limitDone.gone()
      } else {
        binding.limitProgress.gone()
        binding.limitDone.visible()
      }
    }
  }

  private fun setupTextWatcherWriteComment() {
    binding.writeComment.addOnTextChangedListener { text ->
      if (!text.isNullOrEmpty()) {
        binding.imgSendComment.setImageResource(2131231521)
      } else {
        binding.imgSendComment.setImageResource(2131231520)
      }
      setLimitText(text)

      // Highlight links typed into the comment
      val writeComment = binding.writeComment
      writeComment.setLinkTextColor(ContextCompat.getColor(writeComment.context, R.color.purple_set))
      // Links are re-detected on every change, so URLs are colored as they are typed.
      LinkifyCompat.addLinks(writeComment, Linkify.WEB_URLS)
    }
  }

  private fun initIntents() {
    paginationHandler.setRecycler(binding.commentsFeedRecycler)

    // Focus the comment input when requested
    intent?.extras?.let {
      val showKeyboard = it.getBoolean(IS_OPEN_KEYBOARD)
      if (showKeyboard) {
        binding.writeComment.requestFocus()
      }
    }

    binding.btnBack.throttleClick { onBackPressed() }

    binding.commentsCount.throttleClick {
      onBackPressed()
    }
  }

  private fun subscribeObservers() {
    commentViewModel.replyLimitStatus.observe(this) { isLimited ->
      isCommentReplyLimited = isLimited
      if (isCommentReplyLimited) {
        showLimitUserDialog()
      }
    }

    commentViewModel.stateObservable.observe(this) { state ->
      render(state)
    }

    commentViewModel.isRefreshingComments.observe(this) { refreshing ->
      binding.swipeRefresh.isRefreshing = refreshing
    }

    lifecycleScope.launch {
      // collectLatest shows the sheet only for true values. False, set on dismiss, is ignored.
      commentViewModel.trialRestrictionEvent.collectLatest { isRestrictionShown ->
        if (isRestrictionShown) {
          showTrialUserBottomSheet()
        }
      }
    }
  }

  private fun setupWriteCommentViewTouchListener() {
    // Pull-to-refresh is enabled only while the input is scrolled to its top line, so dragging
    // inside long text scrolls the text instead of refreshing. Returning false lets the EditText
    // still handle the touch.
    binding.writeComment.setOnTouchListener { scrollView, _ ->
      binding.swipeRefresh.isEnabled = scrollView.scrollY == 0

      // Return false so the edit text still handles the event
      false
    }
  }

  private fun render(state: ListViewState<CommentsPage>) {
    checkIfEmpty(state)

    // Any new state hides the progress bar and restores the send button that a send hid.
    binding.commentListProgressBar.visibility = View.GONE
    binding.imgSendComment.visibility = View.VISIBLE

    when (state) {
      is LoadedState -> {
        val page = state.value
        binding.commentsCount.text = resources.getQuantityString(
            2131886082,
            page.count,
            page.count.toString()
        )

        // The list is rebuilt only when the page list differs from what the binder already holds.
        if (!page.list.equals(paginationHandler.scope)) {
          paginationHandler.update(page.list) { data ->
            data?.items?.forEachIndexed { index, item ->
              fun showMoreReplies(comment: CommentItemModelModel) {
                openSingleCommentScreen(comment.id)
              }

              // Each top-level item is followed by its first visibleRepliesCount replies. For
              // example, with 5 replies and visibleRepliesCount 2, three rows are built and
              // hasMoreReplies is true. take() returns every reply when the count exceeds the list
              // size.
              val comments = ArrayList<CommentItemModelModel>()
              comments.add(item)
              val visibleReplies = item.visibleRepliesCount
              item.replies.toList().let {
                comments.addAll(1, it.take(visibleReplies))
              }
              comments.forEachIndexed { replyIndex, reply ->
                addSpacer(2131165671)
                val commentModel = CommentItemEpoxyModel()
                commentModel.recyclerViewLocation(::getRecyclerViewLocation)
                // The row id combines the item index, the row position within the item and the
                // comment id. For example, the first reply under item 3 hashes "3_1_<id>".
                commentModel.id((index.toString() + "_" + replyIndex + "_" + reply.id).hashCode())
                commentModel.comment(reply)
                commentModel.onDeleteClicked(::deleteComment)
                commentModel.onReactionClicked(::updateReaction)
                commentModel.onReactionsUsersClicked(::reactionsCommentsUsers)
                commentModel.onReplyClicked(::replyAction)
                commentModel.isReply(reply.parentCommentId != null)
                commentModel.hasMoreReplies(item.replies.size > visibleReplies)
                commentModel.onShowMoreRepliesClicked { showMoreReplies(item) }
                commentModel.onUserProfileClicked(::openUserProfile)
                add(commentModel)
              }
            }
          }
        }

        // Scroll to the top only when the first comment changes
        val newFirstComment = page.list.items.firstOrNull()?.id
        // The list scrolls to the top only when the first comment id differs from the last one
        // seen. onStop clears topCommentId, so coming back to the screen scrolls to the top again.
        if (topCommentId != newFirstComment) {
          binding.commentsFeedRecycler.smoothScrollToPosition(0)
          topCommentId = newFirstComment
        }
      }
      is LoadingState -> renderLoading()
      is ErrorMessageState -> handleErrors(state)
    }

    // The refresh listener is set again on each render, and the latest one replaces the earlier
    // one.
    binding.swipeRefresh.setOnRefreshListener { commentViewModel.refreshComments() }
  }

  private fun renderLoading() {
    binding.commentsFeedRecycler.withModels {
      addSpacer(2131165671)
      add(ProgressModel().apply { id("progress") })
    }
  }

  private fun checkIfEmpty(state: ListViewState<CommentsPage>) {
    binding.emptyCommentsImage.setVisibleOrGone(state is EmptyState)
    binding.emptyCommentsText.setVisibleOrGone(state is EmptyState)
    binding.commentsFeedRecycler.setVisibleOrGone(state is LoadedState)
    binding.commentsCount.setVisibleOrGone(state is LoadedState)
  }

  private fun setupMentions() {
    binding.writeComment.setMentionSpanFactory(EditTextMentionSpanFactory(this))

    pagination.setRecycler(binding.mentionsLayout.mentionsRecycler)

    commentViewModel.mentionsPagination.observe(this) { mentions ->
      suggestionsVisibilityManager.displaySuggestions(mentions.items.isNotEmpty())
      pagination.update(mentions) { data ->
        data?.items?.forEach { suggestion ->
          val mentionModel = MentionItemModel()
          mentionModel.id(suggestion.user.userId)
          mentionModel.mention(suggestion.user)
          mentionModel.isLastItem(suggestion.isLastItem)
          mentionModel.query(suggestion.query)
          mentionModel.onMentionClicked { mention: UserMentionModel ->
            if ("${binding.writeComment.text}${mention.userName}".length < 2500) {
              binding.writeComment.insertMention(mention)
              suggestionsVisibilityManager.displaySuggestions(false)
              binding.writeComment.requestFocus()
              commentViewModel.mentionsRepository.clearMentions()
            }
          }
          add(mentionModel)
        }
      }
    }

    with(binding) {
      writeComment.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
      writeComment.setTokenizer(tokenizer)
      writeComment.setQueryTokenReceiver { queryToken ->
        if (queryToken.isExplicit) {
          commentViewModel.searchMentions(queryToken.keywords)
        } else {
          commentViewModel.mentionsRepository.clearMentions()
        }
        bucket
      }
      root.onKeyboardVisibilityChanged { adjustMentionsSize() }
    }
  }

  private fun setupUserMentions() {
    suggestionsVisibilityManager.displaySuggestions(false)

    binding.writeComment.setMentionSpanFactory(EditTextMentionSpanFactory(this))

    commentViewModel.mentionsSuggestions.observe(this) { suggestions ->
      suggestionsVisibilityManager.displaySuggestions(suggestions.isNotEmpty())
      binding.mentionsLayout.mentionsRecycler.withModels {
        suggestions.forEach { suggestion ->
          val mentionModel = UserMentionItemModel()
          mentionModel.id(suggestion.user.userId)
          mentionModel.mention(suggestion.user)
          mentionModel.isLastItem(suggestion.isLastItem)
          mentionModel.query(suggestion.query)
          mentionModel.onMentionClicked { mention: UserMentionModel ->
            if ("${binding.writeComment.text}${mention.userName}".length < 2500) {
              binding.writeComment.insertMention(mention)
              suggestionsVisibilityManager.displaySuggestions(false)
              binding.writeComment.requestFocus()
            }
          }
          add(mentionModel)
        }
      }
    }

    binding.writeComment.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        // Clearing the input hides any open mention suggestions.
        if (s.isNullOrEmpty()) {
          suggestionsVisibilityManager.displaySuggestions(false)
        }
      }
    })

    with(binding) {
      writeComment.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
      writeComment.setTokenizer(tokenizer)
      // Returning the bucket list tells the tokenizer which bucket the query results belong to. An
      // '@' with no keywords yet, or any non-explicit token, hides the suggestions instead of
      // searching.
      writeComment.setQueryTokenReceiver { queryToken ->
        if (queryToken.isExplicit) {
          if (queryToken.keywords.isNotEmpty()) {
            // A missing NETWORK_ID is passed as null, and the search still runs.
            if (networkId != null) {
              commentViewModel.searchUserMentions(networkId!!, queryToken.keywords)
            } else {
              commentViewModel.searchUserMentions(null, queryToken.keywords)
            }
          } else {
            suggestionsVisibilityManager.displaySuggestions(false)
          }
        } else {
          suggestionsVisibilityManager.displaySuggestions(false)
        }
        bucket
      }
      root.onKeyboardVisibilityChanged { adjustMentionsSize() }
    }
  }

  override fun onStart() {
    super.onStart()
    // Comments reload every time the screen becomes visible again, not only on creation.
    commentViewModel.loadComments()
  }

  fun adjustMentionsSize() {
    val mentionsRoot = binding.mentionsLayout.root
    val visibleFrame = Rect()
    window.decorView.rootView?.getWindowVisibleDisplayFrame(visibleFrame)
    val visibleHeight = visibleFrame.bottom - visibleFrame.top
    // The mention panel fills the visible window below the input. For example, a visible height of
    // 1200 with the input bottom at 500 gives a 700 px panel. It is resized whenever the keyboard
    // shows or hides.
    mentionsRoot.setHeight(visibleHeight - binding.commentInputLayout.bottom)
  }

  fun replyAction(commentHolderModel: CommentItemModelModel) {
    lifecycleScope.launch {
      binding.replyRecipient.text = commentHolderModel.authorName
    }

    binding.replyRecipient.setVisibleOrGone(true)
    binding.replyCancel.setVisibleOrGone(true)
    binding.writeComment.requestFocus()
    // The reply recipient was just made visible, so this hides the action button while replying.
    binding.writeCommentViewActionImageButton?.setVisibleOrGone(
        binding.replyRecipient.visibility != View.VISIBLE
    )
    binding.replyCancel.throttleClick {
      cancelAction()
    }

    // A reply to a reply is attached to that reply's parent, so threads stay one level deep.
    sendCommentAction(commentHolderModel.parentCommentId ?: commentHolderModel.id)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.writeComment, 0)
  }

  private fun cancelAction() {
    binding.replyRecipient.setVisibleOrGone(false)
    binding.replyCancel.setVisibleOrGone(false)

    binding.writeCommentViewActionImageButton?.setVisibleOrGone(
        binding.replyRecipient.visibility != View.VISIBLE
    )

    sendCommentAction()
  }

  fun getRecyclerViewLocation(): Point {
    val position = IntArray(2)
    binding.commentsFeedRecycler.getLocationOnScreen(position)
    return Point(position[0], position[1])
  }

  private fun loadMore() {
    commentViewModel.loadMoreComments()
  }

  /**
   * This replaces the click listener on imgSendComment on every call, so the most recent call
   * decides what a tap sends. replyAction passes a parent id to switch to reply mode, and
   * cancelAction calls it with none to go back to top-level comments. The listener reads the
   * Editable captured here at tap time, not a copy of the text.
   */
  private fun sendCommentAction(parentCommentId: String? = null) {
    val text = binding.writeComment.text
    binding.imgSendComment.throttleClick {
      if (!text.isNullOrEmpty()) {
        binding.commentListProgressBar.visibility = View.VISIBLE
        binding.imgSendComment.visibility = View.GONE
        if (parentCommentId == null) {
          // getMentions reads span offsets from the field, so it must run before the text is
          // cleared below.
          commentViewModel.addComment(text.toString().trim(), getMentions())
        } else {
          commentViewModel.addReply(parentCommentId, text.toString().trim(), getMentions())
        }
        binding.writeComment.text?.clear()
        binding.writeComment.clearFocus()
        // After any send, the input returns to top-level comment mode and the reply banner is
        // hidden.
        cancelAction()
      }
    }
  }

  private fun getMentions(): List<IdRange> =
    binding.writeComment.mentionsText.mentionSpans.map { span ->
      val userModel = span.mention as UserMentionModel
      IdRange(
          userModel.userId,
          binding.writeComment.text.getSpanStart(span),
          userModel.userName.length
      )
    }

  private fun openSingleCommentScreen(commentId: String) {
    // A missing POST_ID is passed on as an empty string.
    val postId = intent.extras?.getString(POST_ID) ?: ""
    startActivity(SingleCommentActivity.newIntent(this, postId, commentId, null, false))
  }

  fun openUserProfile(userId: String?) {
    if (userId != null) {
      binding.root.navigateToUserProfile(userId)
    }
  }

  fun reactionsCommentsUsers(commentId: String) {
    ReactionListTypeActivity.start(this, commentId = commentId)
  }

  fun deleteComment(commentHolderModel: CommentItemModelModel) {
    // A reply is deleted together with its parent id. A top-level comment needs only its own id.
    val deleteAction = {
      val parentCommentId = commentHolderModel.parentCommentId
      if (parentCommentId == null) {
        commentViewModel.deleteComment(commentHolderModel.id)
      } else {
        commentViewModel.deleteReply(commentHolderModel.id, parentCommentId)
      }
    }
    val title = getString(2132017721)
    val body = getString(2132017718)
    val negativeButtonTitle = getString(2132017719)
    val positiveButtonTitle = getString(2132017720)

    // The dialog is cancelable, so back or an outside tap closes it without deleting. Only the
    // positive button runs deleteAction.
    val dialog = Dialog(this, 2132083176)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(2131624563)
    val titleView = dialog.findViewById<View>(2131429761) as TextView
    val bodyView = dialog.findViewById<View>(2131429760) as TextView
    val negativeButton = dialog.findViewById<View>(2131429792) as Button
    val positiveButton = dialog.findViewById<View>(2131429809) as Button
    titleView.text = title
    bodyView.text = body
    negativeButton.text = negativeButtonTitle
    positiveButton.text = positiveButtonTitle
    negativeButton.setOnClickListener { dialog.dismiss() }
    positiveButton.setOnClickListener {
      deleteAction()
      dialog.dismiss()
    }
    dialog.show()
  }

  fun showTrialUserBottomSheet() {
    val view = findViewById<ViewGroup>(android.R.id.content)
    val context = view.context
    val composeView = ComposeView(context).apply {
      setContent {
        MVTheme(isB2C = true) {
          ShowTrialRestrictionSheet(
              onDismiss = {
                view.removeView(this@apply)
                commentViewModel._trialRestrictionEvent.value = false
                finish()
              }
          )
        }
      }
    }
    view.addView(composeView)
  }

  override fun onStop() {
    super.onStop()
    // This forces the next loaded page to scroll to the top (see render).
    topCommentId = null
  }

  private fun showLimitUserDialog() {
    LimitUserBottomSheetFragment.show(supportFragmentManager, "CommentReply", true)
  }

  fun updateReaction(
    commentId: String,
    reaction: PostReactionModel
  ) {
    commentViewModel.updateReaction(commentId, reaction)
  }

  companion object {
    const val IS_OPEN_KEYBOARD = "IS_OPEN_KEYBOARD"
    const val NETWORK_ID = "NETWORK_ID"
    const val POST_CREATE_SOURCE_TYPE = "POST_CREATE_SOURCE_TYPE"
    const val POST_ID = "POST_ID"
  }
}
