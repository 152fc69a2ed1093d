/*
 * Shows the chat screen for one Stream channel. The channel id is required and the message id is
 * optional; both come from the intent. One shared factory builds the header, message-list and
 * input view models, and each is bound to its view. A separately injected ChatViewModel supplies
 * the member list, navigation events, input visibility and block state, so taps on the header,
 * avatars and the send button are routed through it. Dependencies must be injected before that
 * model is first read, because its factory is an injected field.
 */
package com.obdavex.mva.message.chat.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.getCreatedAtOrThrow
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.helpers.getUidInMVFormat
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.databinding.ActivityChatBinding
import com.obdavex.mva.message.chat.presentation.di.DaggerChatComponent
import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModel
import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModelFactory
import com.obdavex.mva.message.common.ConfirmationDialogFragment
import com.obdavex.mva.message.info.ChatInfoActivity
import com.obdavex.mva.message.info.group.GroupChatInfoActivity
import com.obdavex.mva.message.info.group.member.GroupChatInfoMemberOptionsDialogFragment
import com.obdavex.mva.message.util.extensions.useAdjustResize
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.livedata.utils.EventObserver
import io.getstream.chat.android.offline.ChatDomain
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.DeletedMessageListItemPredicate
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
import java.util.Calendar
import javax.inject.Inject

class ChatActivity : BaseActivity() {

  /**
   * Nullable so it can be cleared in onDestroy; the binding getter throws if read before onCreate
   * or after onDestroy.
   */
  private var _binding: ActivityChatBinding? = null

  @Inject
  lateinit var chatViewModelFactory: ChatViewModelFactory

  /**
   * Read lazily from the intent; it is null when newIntent was called without a message id, and it
   * is handed to the list factory as is.
   */
  private val messageId by lazy { intent.getStringExtra(MID_KEY) }
  /**
   * Read on first use, which is the factory creation in onCreate; it throws IllegalStateException
   * at that point if the intent carries no channel id.
   */
  private val cid by lazy {
    intent.getStringExtra(CID_KEY)
      ?: throw IllegalStateException("Specifying a channel id is required when starting ChannelActivity")
  }

  /**
   * The injected factory receives the cid before it creates the model, so this must not be touched
   * before injectDependencies has run.
   */
  private val chatViewModel: ChatViewModel by viewModels {
    chatViewModelFactory.apply { setChatViewModelCid(cid) }
  }

  /**
   * One factory instance backs all three Stream view models, so they share the same cid and
   * message id.
   */
  private val factory by lazy { MessageListViewModelFactory(cid, messageId) }
  private val headerViewModel: MessageListHeaderViewModel by viewModels { factory }
  private val messageListViewModel: MessageListViewModel by viewModels { factory }
  private val messageInputViewModel: MessageInputViewModel by viewModels { factory }

  /**
   * Lets the unblock dialog appear at most once per activity instance, however often send is
   * tapped while blocked.
   */
  private var isShowBlockDialog = true
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = ActivityChatBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Runs after setContentView but before any ChatViewModel access below, which needs the
    // injected factory.
    injectDependencies()

    // First access to headerViewModel creates the factory and so reads cid for the first time.
    headerViewModel.bindView(binding.messageListHeaderView, this)

    initMessageListView()
    initChatViewModel()
    initMessagesViewModel()
    initMessageInputViewModel()
    configureBackButtonHandling()
  }

  override fun onDestroy() {
    _binding = null
    super.onDestroy()
  }

  /**
   * The system back action and the header's back button both produce the same BackButtonPressed
   * event for the message list model.
   */
  private fun configureBackButtonHandling() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
      }
    })

    binding.messageListHeaderView.setBackButtonClickListener {
      messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
    }
  }

  private fun initChatViewModel() {
    // The click listeners are set again on every member update, so each tap passes the latest
    // member list to HeaderClicked.
    chatViewModel.members.observe(this) { members ->
      binding.messageListHeaderView.apply {
        // With more than two members the subtitle is hidden; nothing here shows it again if the
        // count later drops.
        if (members.size > 2) {
          hideSubtitle()
        }

        setAvatarClickListener {
          chatViewModel.onAction(ChatViewModel.Action.HeaderClicked(members))
        }

        setTitleClickListener {
          chatViewModel.onAction(ChatViewModel.Action.HeaderClicked(members))
        }

        setSubtitleClickListener {
          chatViewModel.onAction(ChatViewModel.Action.HeaderClicked(members))
        }
      }
    }

    chatViewModel.navigationEvent.observe(
      this,
      EventObserver {
        when (it) {
          is ChatViewModel.NavigationEvent.NavigateToChatInfo -> {
            startActivity(ChatInfoActivity.newIntent(this, it.cid))
          }
          is ChatViewModel.NavigationEvent.NavigateToGroupChatInfo -> {
            // Opened for a result so that a result code of 10000 from group info also finishes
            // this chat.
            startForResult.launch(GroupChatInfoActivity.newIntent(this, it.cid))
          }
        }
      }
    )

    // True shows the input view; false hides it with gone, so it takes no layout space.
    chatViewModel.inputViewState.observe(this) {
      if (it) {
        binding.messageInputView.show()
      } else {
        binding.messageInputView.gone()
      }
    }
  }

  private fun initMessageInputViewModel() {
    messageInputViewModel.bindView(binding.messageInputView, this)
    binding.messageInputView.setSuggestionListViewHolderFactory(CustomSuggestionListViewHolderFactory())
    // Header and input follow the list's mode: Thread points both at the parent message, and
    // Normal resets both.
    messageListViewModel.mode.observe(this) {
      when (it) {
        is MessageListViewModel.Mode.Normal -> {
          headerViewModel.resetThread()
          messageInputViewModel.resetThread()
        }
        is MessageListViewModel.Mode.Thread -> {
          headerViewModel.setActiveThread(it.parentMessage)
          messageInputViewModel.setActiveThread(it.parentMessage)
        }
      }
    }

    // An edit chosen in the list is passed to the input view model so the message can be edited
    // there.
    binding.messageListView.setMessageEditHandler(messageInputViewModel::postMessageToEdit)

    binding.messageInputView.setOnSendButtonClickListener {
      // The send tap is only intercepted here when the current user has blocked the other side.
      if (chatViewModel.isBlockedByMe) {
        if (isShowBlockDialog) {
          isShowBlockDialog = false
          showUnBlockConfirmationsDialog()
        }
      }
    }
  }

  private fun initMessageListView() {
    binding.messageListView.apply {
      // Deleted messages stay in the list only for their author.
      setDeletedMessageListItemPredicate(DeletedMessageListItemPredicate.VisibleToAuthorOnly)
      setEmptyStateView(
        TextView(context),
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
      )
      setLoadingView(
        LayoutLoadingViewBinding.inflate(LayoutInflater.from(context)).root,
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      setUserClickListener { user ->
        onUserAvatarClicked(user)
      }
    }
  }

  private fun initMessagesViewModel() {
    // Both separator handlers share this Calendar; shouldShowDateSeparator overwrites its time on
    // each call.
    val calendar = Calendar.getInstance()
    messageListViewModel.bindView(binding.messageListView, this)
    messageListViewModel.setDateSeparatorHandler { previousMessage, message ->
      previousMessage == null || shouldShowDateSeparator(calendar, previousMessage, message)
    }
    messageListViewModel.setThreadDateSeparatorHandler { previousMessage, message ->
      previousMessage != null && shouldShowDateSeparator(calendar, previousMessage, message)
    }

    messageListViewModel.state.observe(this) {
      when (it) {
        is MessageListViewModel.State.Loading, is MessageListViewModel.State.Result -> Unit
        is MessageListViewModel.State.NavigateUp -> finish()
      }
    }
    // Deletion and flagging wait for the user; confirmCallback runs only from the dialog's confirm
    // click.
    binding.messageListView.setConfirmDeleteMessageHandler { _, confirmCallback ->
      ConfirmationDialogFragment
        .newDeleteMessageInstance(this)
        .apply { setConfirmClickListener { confirmCallback() } }
        .show(supportFragmentManager, null)
    }

    binding.messageListView.setConfirmFlagMessageHandler { _, confirmCallback ->
      ConfirmationDialogFragment
        .newFlagMessageInstance(this)
        .apply { setConfirmClickListener { confirmCallback() } }
        .show(supportFragmentManager, null)
    }

    binding.messageListView.setFlagMessageResultHandler { result ->
      if (result.isSuccess || result.isAlreadyExistsError()) {
        ConfirmationDialogFragment
          .newMessageFlaggedInstance(this)
          .show(supportFragmentManager, null)
      }
    }
  }

  /**
   * Registered as a property initialiser, so the registration exists before the activity reaches
   * the started state, as the Activity Result API requires.
   */
  private val startForResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == 10000) {
        finish()
      }
    }

  private fun injectDependencies() {
    // Builds the chat component from the application-wide component and fills this activity's
    // @Inject fields.
    DaggerChatComponent.builder()
      .connectionsComponent(ConnectionsApplication.instance.appComponent)
      .build()
      .inject(this)
  }

  /**
   * Compares (year, day-of-year) pairs in the calendar's time zone. For example, 31 Dec 2023 23:59
   * gives (2023, 365) and 1 Jan 2024 00:01 gives (2024, 1); the pairs differ, so a separator is
   * shown. A message without a creation date throws.
   */
  private fun shouldShowDateSeparator(calendar: Calendar, previousMessage: Message, message: Message): Boolean {
    val first = calendar.run {
      calendar.time = previousMessage.getCreatedAtOrThrow()
      get(Calendar.YEAR) to get(Calendar.DAY_OF_YEAR)
    }
    val second = calendar.run {
      calendar.time = message.getCreatedAtOrThrow()
      get(Calendar.YEAR) to get(Calendar.DAY_OF_YEAR)
    }
    return first != second
  }

  /**
   * True only for a failed result whose error is a ChatNetworkError with streamCode 4; successes,
   * other error types and other codes give false.
   */
  private fun Result<Flag>.isAlreadyExistsError(): Boolean {
    return if (isError) {
      (error() as? ChatNetworkError)?.streamCode == 4
    } else {
      false
    }
  }

  private fun onUserAvatarClicked(user: User) {
    val members = chatViewModel.members.value
    // Exactly two members opens the tapped user's profile. Any other count, including members not
    // yet loaded (null), opens the group member options dialog instead.
    if (members != null && members.size == 2) {
      val connectionsUid = user.id.getUidInMVFormat()
      ViewableProfileActivity.startActivity(this, connectionsUid)
    } else {
      val title = chatViewModel.channelController?.toChannel()?.name.orEmpty()
      // The first channel member is treated as owner. isOwnerExist is true when that id equals the
      // logged-in user's id, and also when both ids are null.
      val ownerId = chatViewModel.channelController?.toChannel()?.members?.firstOrNull()?.user?.id
      val loginUserId = ChatDomain.instance().user.value?.id
      val isOwnerExist = ownerId == loginUserId
      GroupChatInfoMemberOptionsDialogFragment.newInstance(cid, title, user, isOwnerExist, true)
        .show(supportFragmentManager, "GroupChatInfoMemberOptionsDialogFragment")
    }
  }

  override fun onResume() {
    super.onResume()
    // friendStatus is requested again on every resume, not just on creation.
    useAdjustResize()
    chatViewModel.getFriendStatus()
  }

  private fun showUnBlockConfirmationsDialog() {
    // The title joins the unblock label with the other user's name, or leaves the name out when it
    // is null. Only the first action lambda does anything: it calls unBlockUserClicked.
    DialogUtil.showDialogWithButtonActions(
      this@ChatActivity,
      "${getString(R.string.unblock)} ${chatViewModel.oppositeName ?: ""}",
      getString(R.string.unblock_user_confirmation_dialog),
      getString(R.string.cancel),
      getString(R.string.unblock),
      ResourceUtils.getColor(R.color.red_set),
      ResourceUtils.getColor(R.color.weak),
      false,
      { chatViewModel.unBlockUserClicked() },
      {}
    )
  }

  companion object {
    private const val CID_KEY = "key:cid"
    private const val MID_KEY = "key:messageId"

    /**
     * A null messageId is stored as a null extra, so messageId reads back as null.
     */
    fun newIntent(context: Context, cid: String, messageId: String? = null): Intent {
      return Intent(context, ChatActivity::class.java)
        .putExtra(CID_KEY, cid)
        .putExtra(MID_KEY, messageId)
    }
  }
}
