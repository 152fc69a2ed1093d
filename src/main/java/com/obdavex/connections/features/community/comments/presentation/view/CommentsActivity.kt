/*
 * Shows a post's comment thread with inline replies and lets the user write comments or replies
 * with @-mentions, delete them, react to them and open authors' profiles. onCreate builds the
 * CommentsViewModel from intent extras and then wires everything to it: modelLiveData feeds
 * render, which rebuilds the Epoxy list through paginationHandler, while mentionsLiveData fills a
 * second list through pagination. The Spyglass tokenizer on writeComment turns "@" queries into
 * user searches, and a picked suggestion becomes a mention span that getMentions later turns into
 * offsets for the send request. The send button's click listener is rebound whenever a reply
 * starts or ends, so whether the next send is a comment or a reply lives in that closure rather
 * than in a field.
 */
package com.obdavex.connections.features.community.comments.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ActivityCommentsBinding
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.comments.domain.model.CommentModel.CommentItemModelModel
import com.obdavex.connections.features.community.comments.presentation.epoxy.commentHolder
import com.obdavex.connections.features.community.comments.presentation.epoxy.mentionCommentsHolder
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.epoxy.addSpacer
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadCircularImage
import com.obdavex.mva.core.extensions.visibleIf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.obdavex.connections.features.community.mentions.view.NewMentionSpanFactory

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {

  lateinit var binding: ActivityCommentsBinding
  private var networkId: String? = null
  /**
   * Created lazily on first use in initIntents; its Command forwards to loadMore whenever the
   * handler asks for the next page of comments.
   */
  private val paginationHandler by lazy { EpoxyPaginationHandler<CommentItemModelModel>(Command { loadMore() }) }
  /**
   * Id of the first comment in the last rendered page; render compares against it to decide
   * whether to scroll to the top.
   */
  private var topCommentId: String? = null
  /**
   * Pager for the mention suggestion list, which asks the view model for further suggestion pages.
   */
  private val pagination by lazy { EpoxyPaginationHandler<UserModel>(Command { commentViewModel.loadMoreMentions() }) }

  /**
   * Assigned in onCreate only when both the POST_ID and POST_CREATE_SOURCE_TYPE extras are
   * present; every later method reads it, so the activity needs both extras.
   */
  lateinit var commentViewModel: CommentsViewModel

  @Inject
  lateinit var commentsViewModelFactory: CommentsViewModel.Factory

  /**
   * "@" marks an explicit query and at most two keywords belong to one query, so the receiver in
   * setupUserMentions gets the words typed after the "@".
   */
  private val tokenizer = WordTokenizer(
      WordTokenizerConfig.Builder()
          .setExplicitChars("@")
          .setMaxNumKeywords(2)
          .setThreshold(0)
          .build()
  )

  /**
   * Spyglass calls this to show or hide the suggestions panel, and this class calls it directly to
   * hide the panel when a query ends or a mention is picked.
   */
  val suggestionsVisibilityManager: SuggestionsVisibilityManager = object : SuggestionsVisibilityManager {
    override fun displaySuggestions(display: Boolean) {
      binding.mentionsHolder.root.visibleIf(display)
    }

    override fun isDisplayingSuggestions(): Boolean = binding.mentionsHolder.root.visibility == View.VISIBLE
  }

  /**
   * Returned from the query-token receiver for every query.
   */
  private val bucket = listOf("mentions")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCommentsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val intentPostId = intent?.extras?.getString(POST_ID)
    val intentPostCreateSourceType = intent?.extras?.getString(POST_CREATE_SOURCE_TYPE)
    networkId = intent?.extras?.getString(NETWORK_ID)
    if (intentPostId != null && intentPostCreateSourceType != null) {
      commentViewModel = commentsViewModelFactory.create(
          postId = intentPostId,
          postCreateSourceType = intentPostCreateSourceType
      )
    }

    // initIntents attaches paginationHandler to the recycler before subscribeObservers lets render
    // call paginationHandler.update.
    initIntents()
    subscribeObservers()
    setupWriteCommentViewTouchListener()
    setupTextWatcherWriteComment()
    // onStart calls getComments too, so comments are requested again on every return to the
    // screen.
    commentViewModel.getComments()
    // With no parent id, the send button starts out posting top-level comments.
    sendCommentAction()
    setupUserMentions()

    binding.authorIcon.loadCircularImage(commentViewModel.userAvatar, 2131232044, false)
  }

  private fun setupTextWatcherWriteComment() {
    // Runs on every change: the send icon switches between two drawables depending on whether the
    // input is empty, and links are re-applied to the whole text.
    binding.writeComment.doOnTextChanged { text, _, _, _ ->
      if (!text.isNullOrEmpty()) {
        binding.imgSendComment.setImageResource(2131231521)
      } else {
        binding.imgSendComment.setImageResource(2131231520)
      }

      // Highlight links typed into the comment
      val writeComment = binding.writeComment
      writeComment.setLinkTextColor(ContextCompat.getColor(writeComment.context, R.color.purple_set))
      LinkifyCompat.addLinks(writeComment, Linkify.WEB_URLS)
    }
  }

  private fun initIntents() {
    paginationHandler.setup(binding.commentsFeedRecycler)

    // Focus the comment input when requested
    intent?.extras?.let {
      // getBoolean yields false when the extra is missing, so focus is only requested on explicit
      // request.
      val showKeyboard = it.getBoolean(IS_OPEN_KEYBOARD)
      if (showKeyboard) {
        binding.writeComment.requestFocus()
      }
    }

    binding.btnBack.click { onBackPressed() }

    // Tapping the count header leaves the screen, just like the back button.
    binding.commentsCount.click {
      onBackPressed()
    }
  }

  private fun subscribeObservers() {
    // Every state the view model emits goes through render; isRefreshing only drives the swipe
    // spinner.
    commentViewModel.modelLiveData.observe(this) { state ->
      render(state)
    }

    commentViewModel.isRefreshing.observe(this) { refreshing ->
      binding.commentsSwipeRefresh.isRefreshing = refreshing
    }

  }

  private fun setupWriteCommentViewTouchListener() {
    // Swipe-to-refresh stays enabled only while the input is scrolled to its top, so dragging down
    // inside a long multi-line comment scrolls the text instead of refreshing the list.
    binding.writeComment.setOnTouchListener { scrollView, _ ->
      binding.commentsSwipeRefresh.isEnabled = scrollView.scrollY == 0

      // Return false so the edit text still handles the event
      false
    }
  }

  private fun render(state: BaseState<CommentModel>) {
    // Runs for every state, so Loading and error states hide the list and the count as well.
    checkIfEmpty(state)

    // Any new state hides the progress and restores the send icon, undoing the swap
    // sendCommentAction makes while a comment is being posted.
    binding.createCommentProgress.visibility = View.GONE
    binding.imgSendComment.visibility = View.VISIBLE

    when (state) {
      is BaseState.Data -> {
        val page = state.value
        // The count serves both as the plural selector and as the format argument; for example 1
        // picks the singular form and fills in "1".
        binding.commentsCount.text = resources.getQuantityString(
            2131886082,
            page.countOfComments,
            page.countOfComments.toString()
        )

        // The list is rebuilt only when the page list differs from what the handler already holds.
        if (page.comments != paginationHandler.data) {
          paginationHandler.update(page.comments) { controller, data ->
            data?.list?.forEachIndexed { index, item ->
              // Each top-level item is followed by its first repliesToShow replies; more are
              // loaded in place by the view model.
              val comments = ArrayList<CommentItemModelModel>()
              comments.add(item)
              // For example, with 5 loaded replies and repliesToShow of 2 the group becomes [item,
              // reply1, reply2], and show-more stays visible because 5 > 2.
              val visibleReplies = item.repliesToShow
              item.replies.orEmpty().let {
                comments.addAll(1, it.take(visibleReplies))
              }
              comments.forEachIndexed { replyIndex, reply ->
                controller.addSpacer(2131165671)
                controller.commentHolder {
                  // The key joins the group index, the position within the group and the comment
                  // id, for example "3_1_abc"; the same comment at a new position gets a new model
                  // id.
                  id((index.toString() + "_" + replyIndex + "_" + reply.id).hashCode())
                  getContainerViewLocation(::getRecyclerViewLocation)
                  itemModel(reply)
                  deleteAction(::deleteComment)
                  updateReactionAction(::updateReaction)
                  reactionsUserAction(::reactionsCommentsUsers)
                  commentReplyAction(::replyAction)
                  profileAction(::openUserProfile)
                  // Only replies carry a parentId, so top-level items have null here and render as
                  // normal comments.
                  renderAsReply(reply.parentId != null)
                  // Every row in a group gets the same flag and action; the action always loads
                  // replies for the top-level item's id. The flag is false only once the group
                  // shows every loaded reply and no cursor remains.
                  showMoreVisible(item.replies.orEmpty().size > visibleReplies || item.repliesCursor != null)
                  showMoreAction { commentViewModel.loadMoreReplies(item.id) }
                }
              }
            }
          }
        }

        // Null when the page is empty; the list scrolls up whenever the first comment changes, for
        // example after a new comment is posted.
        val newFirstComment = page.comments.list.firstOrNull()?.id
        if (topCommentId != newFirstComment) {
          binding.commentsFeedRecycler.smoothScrollToPosition(0)
          topCommentId = newFirstComment
        }
      }
      is BaseState.Loading -> renderLoading()
      is BaseState.Empty -> {}
      else -> handleErrors(state)
    }

    // Set again on every render; a pull calls refresh on the view model.
    binding.commentsSwipeRefresh.setOnRefreshListener { commentViewModel.refresh() }
  }

  private fun renderLoading() {
    // Loading replaces whatever rows were shown with a single spacer.
    binding.commentsFeedRecycler.withModels {
      addSpacer(2131165671)
    }
  }

  private fun checkIfEmpty(state: BaseState<CommentModel>) {
    // Empty shows the image and text, Data shows the list and count, and any other state hides all
    // four.
    binding.emptyCommentsImage.visibleIf(state is BaseState.Empty)
    binding.emptyCommentsText.visibleIf(state is BaseState.Empty)
    binding.commentsFeedRecycler.visibleIf(state is BaseState.Data)
    binding.commentsCount.visibleIf(state is BaseState.Data)
  }

  private fun setupUserMentions() {
    // The panel starts hidden; after that it is shown only while mentionsLiveData holds
    // suggestions.
    suggestionsVisibilityManager.displaySuggestions(false)

    binding.writeComment.setMentionSpanFactory(NewMentionSpanFactory(this))

    pagination.setup(binding.mentionsHolder.botMentionsRecyclerView)
    commentViewModel.mentionsLiveData.observe(this) { mentions ->
      suggestionsVisibilityManager.displaySuggestions(mentions.list.isNotEmpty())
      pagination.update(mentions) { controller, data ->
        data?.list?.forEach { suggestion ->
          controller.mentionCommentsHolder {
            id(suggestion.userMentionModel.id)
            user(suggestion.userMentionModel)
            friend(suggestion.isFriend)
            image(suggestion.avatar)
            select { mention: UserMentionModel ->
              if ("${binding.writeComment.text}${mention.name}".length < 2500) {
                binding.writeComment.insertMention(mention)
                suggestionsVisibilityManager.displaySuggestions(false)
                binding.writeComment.requestFocus()
                // Clearing the view model's suggestions empties the list once a mention is placed.
                commentViewModel.clearMentions()
              }
            }
          }
        }
      }
    }

    binding.writeComment.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        // Emptying the input, for example after sending clears it, also closes the panel.
        if (s.isNullOrEmpty()) {
          suggestionsVisibilityManager.displaySuggestions(false)
        }
      }
    })

    with(binding) {
      writeComment.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
      writeComment.setTokenizer(tokenizer)
      // Only an explicit "@" token with at least one keyword triggers a search; a bare "@" or a
      // plain word hides the panel.
      writeComment.setQueryTokenReceiver { queryToken ->
        if (queryToken.isExplicit) {
          if (queryToken.keywords.isNotEmpty()) {
            commentViewModel.searchUserForMentions(queryToken.keywords)
          } else {
            suggestionsVisibilityManager.displaySuggestions(false)
          }
        } else {
          suggestionsVisibilityManager.displaySuggestions(false)
        }
        bucket
      }
      // Runs on every layout pass, so the panel size follows the keyboard opening and closing.
      root.viewTreeObserver.addOnGlobalLayoutListener { adjustMentionsSize() }
    }
  }

  override fun onStart() {
    super.onStart()
    commentViewModel.getComments()
  }

  /**
   * The panel height is the visible window height minus the bottom of the write area; for example
   * a visible frame from 0 to 1200 and llWritePost.bottom of 400 gives 800. It is applied only
   * when positive and changed, because setting layoutParams triggers another global layout that
   * calls this again.
   */
  fun adjustMentionsSize() {
    val mentionsRoot = binding.mentionsHolder.root
    val visibleFrame = Rect()
    window.decorView.rootView?.getWindowVisibleDisplayFrame(visibleFrame)
    val visibleHeight = visibleFrame.bottom - visibleFrame.top
    val height = visibleHeight - binding.llWritePost.bottom
    if (height > 0 && mentionsRoot.layoutParams.height != height) {
      mentionsRoot.layoutParams = mentionsRoot.layoutParams.apply { this.height = height }
    }
  }

  /**
   * Puts the input in reply mode: it shows the recipient and cancel button, rebinds send and opens
   * the keyboard.
   */
  fun replyAction(commentHolderModel: CommentItemModelModel) {
    lifecycleScope.launch {
      binding.replyRecipient.text = commentHolderModel.authorName
    }

    binding.replyRecipient.visibleIf(true)
    binding.replyCancel.visibleIf(true)
    binding.writeComment.requestFocus()
    // Rebound on every reply so cancel always restores top-level mode.
    binding.replyCancel.click {
      cancelAction()
    }

    // A reply to a reply uses the parent's id, so new replies always attach to the top-level
    // comment.
    sendCommentAction(commentHolderModel.parentId ?: commentHolderModel.id)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.writeComment, 0)
  }

  /**
   * Also called after every send, so each send returns the input to top-level mode.
   */
  private fun cancelAction() {
    binding.replyRecipient.visibleIf(false)
    binding.replyCancel.visibleIf(false)

    sendCommentAction()
  }

  /**
   * Screen coordinates of the recycler's top-left corner, passed to each comment row through
   * getContainerViewLocation.
   */
  fun getRecyclerViewLocation(): Point {
    val position = IntArray(2)
    binding.commentsFeedRecycler.getLocationOnScreen(position)
    return Point(position[0], position[1])
  }

  private fun loadMore() {
    commentViewModel.loadMore()
  }

  /**
   * Replaces the send button's click listener; parentCommentId chooses between createComment and
   * createCommentReply.
   */
  private fun sendCommentAction(parentCommentId: String? = null) {
    val text = binding.writeComment.text
    binding.imgSendComment.click {
      if (!text.isNullOrEmpty()) {
        // The progress shows in place of the send icon until render receives the next state.
        binding.createCommentProgress.visibility = View.VISIBLE
        binding.imgSendComment.visibility = View.GONE
        if (parentCommentId == null) {
          commentViewModel.createComment(text.toString().trim(), getMentions())
        } else {
          commentViewModel.createCommentReply(parentCommentId, text.toString().trim(), getMentions())
        }
        // Clearing the text also hides suggestions through the afterTextChanged watcher.
        binding.writeComment.text?.clear()
        binding.writeComment.clearFocus()
        cancelAction()
      }
    }
  }

  /**
   * Each mention span becomes the user id, the span's start offset and the name length; for
   * example a 4-letter name after "Hi " gives offset 3 and length 4.
   */
  private fun getMentions(): List<SelectedMention> =
    binding.writeComment.mentionsText.mentionSpans.map { span ->
      val userModel = span.mention as UserMentionModel
      SelectedMention(
          userModel.id,
          binding.writeComment.text!!.getSpanStart(span),
          userModel.name.length
      )
    }

  fun openUserProfile(userId: String?) {
    // A null id is ignored and no screen opens.
    if (userId != null) {
      ViewableProfileActivity.startActivity(this, userId)
    }
  }

  fun reactionsCommentsUsers(commentId: String) {
    // With the extra ReactionListTypeActivity reads: only the comment's id, since a post id there
    // would show the post's reactions.
    startActivity(
      Intent(this, ReactionListTypeActivity::class.java)
        .putExtra("COMMENTS_ID_EXTRA_KEY", commentId)
    )
  }

  /**
   * The delete runs only from the dialog's positive button; a top-level comment is deleted by its
   * own id, while a reply also passes its parent's id.
   */
  fun deleteComment(commentHolderModel: CommentItemModelModel) {
    val deleteAction = {
      val parentCommentId = commentHolderModel.parentId
      if (parentCommentId == null) {
        commentViewModel.deleteComment(commentHolderModel.id)
      } else {
        commentViewModel.deleteCommentReply(commentHolderModel.id, parentCommentId)
      }
    }
    val title = getString(2132017721)
    val body = getString(2132017718)
    val negativeButtonTitle = getString(2132017719)
    val positiveButtonTitle = getString(2132017720)

    val dialog = Dialog(this, 2132083176)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // requestWindowFeature has to run before setContentView, or Android throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back dismisses the dialog without deleting.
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

  override fun onStop() {
    super.onStop()
    // Resetting topCommentId makes the first render after returning to the screen scroll the list
    // to the top.
    topCommentId = null
  }

  fun updateReaction(
    commentId: String,
    reaction: PostReactionModel?
  ) {
    commentViewModel.updateReaction(commentId, reaction)
  }

  /**
   * Intent extra keys read in onCreate and initIntents.
   */
  companion object {
    const val IS_OPEN_KEYBOARD = "IS_OPEN_KEYBOARD"
    const val NETWORK_ID = "NETWORK_ID"
    const val POST_CREATE_SOURCE_TYPE = "POST_CREATE_SOURCE_TYPE"
    const val POST_ID = "POST_ID"
  }
}
