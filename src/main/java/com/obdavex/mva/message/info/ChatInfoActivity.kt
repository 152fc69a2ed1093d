/*
 * Shows a chat's info screen: the other member, a mute toggle, links to pinned messages, shared
 * media, files and groups, a block or unblock entry, and an overflow action that deletes the
 * conversation. The launch intent carries either a channel id or a UserData, and both go into an
 * injected factory that builds the ChatInfoViewModel. Each state emission from the view model
 * rebuilds the whole adapter list. Adapter clicks either go back to the view model as actions or
 * open other activities. Dependencies must be injected in onCreate before viewModel is first read,
 * because the lazy view model pulls the factory on first access.
 */
package com.obdavex.mva.message.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.helpers.getUidInMVFormat
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.databinding.FragmentChatInfoBinding
import com.obdavex.mva.message.common.ConfirmationDialogFragment
import com.obdavex.mva.message.info.di.DaggerChatInfoComponent
import com.obdavex.mva.message.info.shared.ChatInfoSharedGroupsActivity
import com.obdavex.mva.message.info.shared.files.ChatInfoSharedFilesActivity
import com.obdavex.mva.message.info.shared.media.ChatInfoSharedMediaActivity
import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModel
import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModelFactory
import com.obdavex.mva.message.pinned.PinnedMessageListActivity
import com.obdavex.mva.message.util.extensions.initToolbar
import com.obdavex.mva.message.util.extensions.showToast
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.NotificationChannelMutesUpdatedEvent
import io.getstream.chat.android.livedata.utils.EventObserver
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChatInfoActivity : BaseActivity() {

  /**
   * Backing view binding: set in onCreate and cleared in onDestroy, so the binding getter throws
   * if it is used outside that span.
   */
  private var _binding: FragmentChatInfoBinding? = null

  @Inject
  lateinit var chatInfoViewModelFactory: ChatInfoViewModelFactory

  /**
   * This is null when the screen is opened through the UserData overload of newIntent, and the
   * cid-based click handlers then do nothing.
   */
  private val cid by lazy { intent.getStringExtra(CID_KEY) }

  /**
   * The safe cast gives null when the extra is missing, as with the cid overload, or has another
   * type.
   */
  private val userData by lazy { intent.getSerializableExtra(USER_DATA_KEY) as? UserData }

  /**
   * The producer runs only on the first read of viewModel, so both launch values are set on the
   * factory before it creates the view model; a read before injectDependencies would hit an
   * uninitialized lateinit.
   */
  val viewModel by viewModels<ChatInfoViewModel> {
    chatInfoViewModelFactory.apply {
      chatInfoCid = cid
      chatInfoUserData = userData
    }
  }

  private val adapter = ChatInfoAdapter()

  private val binding get() = _binding!!

  private fun bindChatInfoViewModel() {
    subscribeForChannelMutesUpdatedEvents()
    setOnClickListeners()
    // A true value closes the screen, for example after the channel has been deleted.
    viewModel.channelDeletedState.observe(this) { shouldFinish ->
      if (shouldFinish) finish()
    }
    // While loading, the list is hidden behind the loading overlay; otherwise the full item list
    // is rebuilt from the new state and the list is shown again.
    viewModel.state.observe(this) {
      if (it.loading) {
        binding.optionsRecyclerView.isVisible = false
        binding.layoutLoading.flLoading.isVisible = true
      } else {
        val items = buildChatInfoItems(it)
        adapter.submitList(items)
        binding.optionsRecyclerView.isVisible = true
        binding.layoutLoading.flLoading.isVisible = false
      }
    }
    // Each error type maps to its own string resource, and the mapped message is shown as a toast.
    viewModel.errorEvents.observe(this, EventObserver {
      val message = when (it) {
        is ChatInfoViewModel.ErrorEvent.BlockUserError -> R.string.chat_info_error_block_user
        is ChatInfoViewModel.ErrorEvent.DeleteChannelError -> R.string.chat_info_error_delete_channel
        is ChatInfoViewModel.ErrorEvent.MuteChannelError -> R.string.chat_info_error_mute_channel
      }
      showToast(message)
    })
    // A successful block or unblock rebuilds the list from the current state, because the
    // Block/Unblock choice comes from viewModel.isBlockedByMe() rather than from the state; other
    // results are ignored.
    viewModel.blockUserState.observe(this) {
      when (it) {
        is MVResult.Success -> {
          val state = viewModel.state.value
          state?.let {
            adapter.submitList(buildChatInfoItems(it))
          }
        }
        else -> Unit
      }
    }
  }

  /**
   * Items come in a fixed order. For example, a state with a member, an existing channel and no
   * block gives seven items: member, mute, pinned, media, files, groups and Block. A state with no
   * member and no channel gives only the three link options.
   */
  private fun buildChatInfoItems(
    state: ChatInfoViewModel.State
  ): MutableList<ChatInfoItem> {
    val items = mutableListOf<ChatInfoItem>()
    state.member?.let {
      items.add(ChatInfoItem.MemberItem(it))
    }
    if (state.channelExists) {
      items.add(ChatInfoItem.Option.Stateful.MuteDistinctChannel(state.channelMuted))
    }
    items.add(ChatInfoItem.Option.PinnedMessages)
    items.add(ChatInfoItem.Option.SharedMedia)
    items.add(ChatInfoItem.Option.SharedFiles)
    if (state.member != null) {
      items.add(ChatInfoItem.Option.SharedGroups)
    }

    if (state.channelExists) {
      // The block entry appears only for an existing channel, and it reads the block flag live
      // from the view model.
      items.add(if (viewModel.isBlockedByMe()) ChatInfoItem.Option.Unblock else ChatInfoItem.Option.Block)
    }
    return items
  }

  private fun injectDependencies() {
    DaggerChatInfoComponent.builder()
      .connectionsComponent(ConnectionsApplication.instance.appComponent)
      .build()
      .inject(this)
  }

  private fun setOnClickListeners() {
    adapter.setChatInfoStatefulOptionChangedListener(object :
      ChatInfoAdapter.ChatInfoStatefulOptionChangedListener {
      // Only the mute toggle is handled here; any other stateful option throws.
      override fun onClick(option: ChatInfoItem.Option.Stateful, value: Boolean) {
        viewModel.onAction(
          when (option) {
            is ChatInfoItem.Option.Stateful.MuteDistinctChannel ->
              ChatInfoViewModel.Action.OptionMuteDistinctChannelClicked(value)
            else -> throw IllegalStateException("Chat info option $option is not supported!")
          }
        )
      }
    })
    adapter.setChatInfoMemberClickListener(object : ChatInfoAdapter.ChatInfoMemberClickListener {
      override fun onClick() {
        // The !! assumes a state has already been emitted, and a missing member makes the click do
        // nothing.
        viewModel.state.value!!.let {
          val userId = it.member?.userId ?: return
          ViewableProfileActivity.startActivity(
            this@ChatInfoActivity,
            getUidInMVFormat(userId)
          )
        }
      }
    })
    adapter.setChatInfoOptionClickListener(object : ChatInfoAdapter.ChatInfoOptionClickListener {
      override fun onClick(option: ChatInfoItem.Option) {
        when (option) {
          // Each of these three links needs the channel id and is skipped when cid is null.
          ChatInfoItem.Option.PinnedMessages -> cid?.let {
            startActivity(PinnedMessageListActivity.newIntent(this@ChatInfoActivity, it))
          }
          ChatInfoItem.Option.SharedMedia -> cid?.let {
            startActivity(ChatInfoSharedMediaActivity.newIntent(this@ChatInfoActivity, it))
          }
          ChatInfoItem.Option.SharedFiles -> cid?.let {
            startActivity(ChatInfoSharedFilesActivity.newIntent(this@ChatInfoActivity, it))
          }
          // Shared groups are looked up by the member's id and name, so nothing opens without a
          // member.
          ChatInfoItem.Option.SharedGroups -> viewModel.state.value!!.let {
            val member = it.member ?: return
            startActivity(
              ChatInfoSharedGroupsActivity.newIntent(
                this@ChatInfoActivity,
                member.userId, member.user.name
              )
            )
          }
          ChatInfoItem.Option.Block -> showBlockConfirmationsDialog()
          ChatInfoItem.Option.Unblock -> showUnBlockConfirmationsDialog()
          else -> throw IllegalStateException("Chat info option $option is not supported!")
        }
      }
    })
  }

  private fun showBlockConfirmationsDialog() {
    // The title is "Block" followed by the user's name, and it falls back to an empty suffix when
    // no UserData was passed. Confirming calls blockUserClicked, and cancelling does nothing.
    DialogUtil.showDialogWithButtonActions(
      this,
      "${getString(R.string.block)} ${userData?.name ?: ""}",
      getString(R.string.block_user_confirmation_dialog),
      getString(R.string.cancel),
      getString(R.string.block),
      ResourceUtils.getColor(R.color.red_set),
      ResourceUtils.getColor(R.color.weak),
      false,
      listenerPositiveBtn = { viewModel.blockUserClicked() },
      listenerNegativeBtn = {

      }
    )
  }

  /**
   * The bottom sheet offers a single delete action. Tapping it shows a confirmation dialog and
   * dismisses the sheet at once. Only confirming the dialog sends ChannelDeleted to the view
   * model.
   */
  private fun showBottomSheetDialog() {
    val dialog = BottomSheetDialog(this)
    val view = layoutInflater.inflate(R.layout.single_action_bottom_sheet, null)
    dialog.setContentView(view)
    val tvAction = dialog.findViewById<TextView>(R.id.tvAction)
    tvAction?.apply {
      text = getString(R.string.chat_info_option_delete_conversation)
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete_conversation, 0, 0, 0)
      onClick {
        ConfirmationDialogFragment.newDeleteChannelInstance(this@ChatInfoActivity)
          .apply {
            setConfirmClickListener(object : ConfirmationDialogFragment.ConfirmClickListener {
              override fun onClick() {
                viewModel.onAction(ChatInfoViewModel.Action.ChannelDeleted)
              }
            })
          }
          .show(supportFragmentManager, "ConfirmationDialogFragment")
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  private fun showUnBlockConfirmationsDialog() {
    // This mirrors the block dialog, but confirming calls unBlockUserClicked instead.
    DialogUtil.showDialogWithButtonActions(
      this,
      "${getString(R.string.unblock)} ${userData?.name ?: ""}",
      getString(R.string.unblock_user_confirmation_dialog),
      getString(R.string.cancel),
      getString(R.string.unblock),
      ResourceUtils.getColor(R.color.red_set),
      ResourceUtils.getColor(R.color.weak),
      false,
      listenerPositiveBtn = { viewModel.unBlockUserClicked() },
      listenerNegativeBtn = {

      }
    )
  }

  /**
   * The subscription is tied to this activity as the lifecycle owner. It forwards the current
   * user's channel mutes so the mute toggle can follow changes made elsewhere.
   */
  private fun subscribeForChannelMutesUpdatedEvents() {
    ChatClient.instance()
      .subscribeFor<NotificationChannelMutesUpdatedEvent>(this) {
        viewModel.onAction(ChatInfoViewModel.Action.ChannelMutesUpdated(it.me.channelMutes))
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = FragmentChatInfoBinding.inflate(layoutInflater).apply {
      setContentView(root)
    }
    injectDependencies()
    initToolbar(binding.toolbar)
    binding.optionsRecyclerView.apply {
      // With no item animator, a resubmitted list swaps in without change animations.
      itemAnimator = null
      adapter = this@ChatInfoActivity.adapter
    }
    // Observers are bound only after the binding and adapter exist, because the state observer
    // touches both.
    bindChatInfoViewModel()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.preference_chat_info, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onDestroy() {
    _binding = null
    super.onDestroy()
  }

  /**
   * The chat info menu item opens the delete bottom sheet; other items fall through to the base
   * class.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.action_chat_info_menu -> {
      showBottomSheetDialog()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    // The friend status is refreshed every time the screen comes to the front, for example when
    // returning from a profile.
    viewModel.getFriendStatus()
  }

  companion object {

    private const val CID_KEY = "key:cid"
    private const val USER_DATA_KEY = "key:userData"

    /**
     * This entry point passes only a channel id, so userData stays null.
     */
    fun newIntent(context: Context, cid: String?) =
      Intent(context, ChatInfoActivity::class.java).putExtra(CID_KEY, cid)

    /**
     * This entry point passes only a UserData, so cid stays null.
     */
    fun newIntent(context: Context, userData: UserData) =
      Intent(context, ChatInfoActivity::class.java).putExtra(USER_DATA_KEY, userData)
  }
}
