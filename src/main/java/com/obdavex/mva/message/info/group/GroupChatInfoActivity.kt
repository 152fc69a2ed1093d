/*
 * Shows the details screen of one group chat channel, whose cid is read from the launching intent,
 * and lets the user mute it, open pinned messages, shared media or files, manage members, leave
 * it, or rename it. Taps from the list adapter become view-model actions, and every new view-model
 * state is rebuilt into a fresh item list for the adapter. One-off view-model events open dialogs
 * or screens, and error events become toasts. The edit button and the header back button share
 * updateToolbarEditIcon: the first press enters edit mode, and the next press submits the name
 * held in editChannelName. A scroll listener asks the view model for more members once the list
 * end is visible and the member list is expanded.
 */
package com.obdavex.mva.message.info.group

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.FragmentGroupChatInfoBinding
import com.obdavex.mva.message.common.ConfirmationDialogFragment
import com.obdavex.mva.message.info.ChatInfoItem
import com.obdavex.mva.message.info.group.member.GroupChatInfoMemberOptionsDialogFragment
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity
import com.obdavex.mva.message.info.group.viewmodel.GroupChatInfoViewModel
import com.obdavex.mva.message.info.group.viewmodel.GroupChatInfoViewModelFactory
import com.obdavex.mva.message.info.shared.files.ChatInfoSharedFilesActivity
import com.obdavex.mva.message.info.shared.media.ChatInfoSharedMediaActivity
import com.obdavex.mva.message.pinned.PinnedMessageListActivity
import com.obdavex.mva.message.util.extensions.autoScrollToTop
import com.obdavex.mva.message.util.extensions.isAnonymousChannel
import com.obdavex.mva.message.util.extensions.showToast
import com.obdavex.mva.message.util.extensions.useAdjustResize
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.NotificationChannelMutesUpdatedEvent
import io.getstream.chat.android.livedata.utils.EventObserver
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView

class GroupChatInfoActivity : BaseActivity() {
    /**
     * Built on first access with the cid, so the first touch of viewModel also reads the intent
     * extra and throws if it is missing.
     */
    internal val viewModel: GroupChatInfoViewModel by viewModels {
        GroupChatInfoViewModelFactory(
            cid
        )
    }
    private val adapter = GroupChatInfoAdapter()
    private val endReachedScrollListener = EndReachedScrollListener()
    /**
     * Throws IllegalStateException when the extra is absent; newIntent is the way to supply it.
     */
    private val cid: String by lazy {
        intent.getStringExtra(CID_KEY)
            ?: throw IllegalStateException("Specifying a channel id is required when starting ChannelActivity")
    }
    /**
     * Latest text from the adapter's name field. It starts empty, so confirming an edit without
     * typing sends an empty name.
     */
    private var editChannelName: String = ""

    private var _binding: FragmentGroupChatInfoBinding? = null
    /**
     * Valid only between inflation in onCreate and onDestroy; any access outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = FragmentGroupChatInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In edit mode the back arrow confirms the rename instead of leaving the screen.
        binding.headerView.setBackButtonClickListener(object :
            MessageListHeaderView.OnClickListener {
            override fun onClick() {
                val state = viewModel.state.value
                if (state != null && state.isEditChannel) {
                    updateToolbarEditIcon()
                } else {
                    onBackPressed()
                }
            }
        })
        binding.optionsRecyclerView.adapter = adapter
        binding.optionsRecyclerView.autoScrollToTop()
        binding.optionsRecyclerView.addOnScrollListener(endReachedScrollListener)
        binding.headerView.setTitle(getString(R.string.group_details))
        binding.headerView.hideSubtitle()
        // For anonymous channels the edit button keeps its layout visibility and gets no click
        // listener.
        if (!cid.isAnonymousChannel()) {
            binding.editChannelButton.apply {
                isVisible = true
                setOnClickListener { updateToolbarEditIcon() }
            }
        }
        bindGroupInfoViewModel()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        useAdjustResize()
    }

    private fun bindGroupInfoViewModel() {
        // Listeners and the mutes subscription are set up before the observers, so the first state
        // delivered already has working callbacks.
        subscribeForChannelMutesUpdatedEvents()
        setOnClickListeners()

        viewModel.events.observe(this, EventObserver { event ->
            when (event) {
                is GroupChatInfoViewModel.UiEvent.ShowMemberOptions -> GroupChatInfoMemberOptionsDialogFragment
                    .newInstance(
                        cid = cid,
                        channelName = event.channelName,
                        member = event.member.user,
                        isOwnerOrAdmin = viewModel.state.value?.isCurrentUserOwnerOrAdmin == true
                    )
                    .show(supportFragmentManager, "GroupChatInfoMemberOptionsDialogFragment")
                // The starting activity receives result code 10000 when this screen closes.
                GroupChatInfoViewModel.UiEvent.RedirectToHome -> {
                    setResult(10000)
                    finish()
                }
                is GroupChatInfoViewModel.UiEvent.RedirectToAddMember -> startActivity(
                    ChannelAddUserActivity.newIntent(context = this, cid = cid,
                        member = event.member.map { it.user.id })
                )
            }
        })

        viewModel.state.observe(this, Observer { state ->
            val membersItems = if (state.shouldExpandMembers != false) {
                state.members.map { ChatInfoItem.MemberItem(it) }
            } else {
                // Collapsed list shows the first 10 members followed by a separator
                state.members.take(10).map { memberItem ->
                    ChatInfoItem.MemberItem(memberItem)
                } + ChatInfoItem.MembersSeparator(state.membersToShowCount)
            }

            // Edit mode is read from the view model's current state rather than from the lambda's
            // state argument.
            if (viewModel.state.value?.isEditChannel == true) {
                showEditChannelIcon()
                // Edit mode shows only the editable avatar/name, the member count and the members,
                // with no options, add-member or leave rows.
                adapter.submitList(
                    listOf(
                        ChatInfoItem.EditGroupAvatar(state.channelName),
                        ChatInfoItem.MemberCount(state.memberCount)
                    ) + membersItems
                )
            } else {
                hideEditChannelIcon()
                // View mode order: avatar, mute switch, three navigation options, count,
                // add-member row, members, then the leave row at the end.
                adapter.submitList(
                    listOf(
                        ChatInfoItem.GroupAvatar(state.channelName),
                        ChatInfoItem.Option.Stateful.MuteChannel(state.channelMuted),
                        ChatInfoItem.Option.PinnedMessages,
                        ChatInfoItem.Option.SharedMedia,
                        ChatInfoItem.Option.SharedFiles,
                        ChatInfoItem.MemberCount(state.memberCount),
                        ChatInfoItem.AddMember
                    ) + membersItems + ChatInfoItem.LeaveGroup
                )
            }
        })

        // Each error event is mapped to a string resource and shown as a toast.
        viewModel.errorEvents.observe(this, EventObserver { event ->
            val errorMessage = when (event) {
                is GroupChatInfoViewModel.ErrorEvent.ChangeGroupNameError ->
                    R.string.chat_group_info_error_change_name
                is GroupChatInfoViewModel.ErrorEvent.MuteChannelError ->
                    R.string.chat_group_info_error_mute_channel
                is GroupChatInfoViewModel.ErrorEvent.LeaveChannelError ->
                    R.string.chat_group_info_error_leave_channel
            }

            showToast(errorMessage)
        })
    }

    private fun setOnClickListeners() {
        // MuteChannel is the only stateful option handled here. Any other stateful option throws
        // IllegalStateException.
        adapter.setChatInfoStatefulOptionChangedListener { option, isChecked ->
            when (option) {
                is ChatInfoItem.Option.Stateful.MuteChannel -> viewModel.onAction(
                    GroupChatInfoViewModel.Action.MuteChannelClicked(
                        isChecked
                    )
                )
                else -> throw IllegalStateException("Group chat info option $option is not supported!")
            }
        }

        // Only pinned messages, shared media and shared files are handled, and each opens its
        // screen for this cid. Any other option throws IllegalStateException.
        adapter.setChatInfoOptionClickListener { option ->
            when (option) {
                ChatInfoItem.Option.PinnedMessages -> startActivity(
                    PinnedMessageListActivity.newIntent(
                        context = this,
                        cid = cid
                    )
                )
                ChatInfoItem.Option.SharedMedia -> startActivity(
                    ChatInfoSharedMediaActivity.newIntent(
                        context = this,
                        cid = cid
                    )
                )
                ChatInfoItem.Option.SharedFiles -> startActivity(
                    ChatInfoSharedFilesActivity.newIntent(
                        context = this,
                        cid = cid
                    )
                )
                else -> throw IllegalStateException("Group chat info option $option is not supported!")
            }
        }

        adapter.setMemberClickListener { member ->
            viewModel.onAction(GroupChatInfoViewModel.Action.MemberClicked(member))
        }

        adapter.setMembersSeparatorClickListener {
            viewModel.onAction(GroupChatInfoViewModel.Action.MembersSeparatorClicked)
        }

        // The typed name is only stored here. It is sent to the view model when
        // updateToolbarEditIcon runs while editing.
        adapter.setNameChangedListener {
            editChannelName = it
        }

        adapter.setMembersAddClickListener {
            viewModel.onAction(GroupChatInfoViewModel.Action.AddMemberClicked)
        }

        adapter.setLeaveGroupClickListener {
            // The dialog text uses the channel name from the current state, which must already
            // have been emitted.
            val channelName = viewModel.state.value!!.channelName
            ConfirmationDialogFragment.newLeaveChannelInstance(
                context = this,
                channelName = channelName,
            ).apply {
                // LeaveChannelClicked is sent only after the user confirms in the dialog.
                setConfirmClickListener {
                    viewModel.onAction(GroupChatInfoViewModel.Action.LeaveChannelClicked)
                }
            }.show(supportFragmentManager, "ConfirmationDialogFragment")
        }
    }

    /**
     * In edit mode the button shows a purple confirm icon, and hideEditChannelIcon restores the
     * black edit icon.
     */
    private fun showEditChannelIcon() {
        binding.editChannelButton.apply {
            icon = AppCompatResources.getDrawable(this@GroupChatInfoActivity, R.drawable.ic_confirm_edit_channel)
            iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(this@GroupChatInfoActivity, R.color.bright_purple))
        }
    }

    private fun hideEditChannelIcon() {
        binding.editChannelButton.apply {
            icon = AppCompatResources.getDrawable(this@GroupChatInfoActivity, R.drawable.ic_edit_channel)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(this@GroupChatInfoActivity, R.color.stream_ui_black))
        }
    }

    private fun subscribeForChannelMutesUpdatedEvents() {
        // The subscription is scoped to this activity's lifecycle and forwards the user's updated
        // channel mutes, so the mute switch follows changes made elsewhere.
        ChatClient.instance().subscribeFor<NotificationChannelMutesUpdatedEvent>(this) {
            viewModel.onAction(GroupChatInfoViewModel.Action.ChannelMutesUpdated(it.me.channelMutes))
        }
    }

    /**
     * Only an explicit false enters edit mode. When editing, or when no state exists yet,
     * NameChanged is sent with editChannelName.
     */
    private fun updateToolbarEditIcon() {
        if (viewModel.state.value?.isEditChannel == false) {
            viewModel.onAction(GroupChatInfoViewModel.Action.UpdateEditStatus(true))
        } else {
            viewModel.onAction(GroupChatInfoViewModel.Action.NameChanged(editChannelName))
        }
    }

    private inner class EndReachedScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Runs only when scrolling stops. For example, with 30 items and position 29 last
            // visible while the member list is expanded, requestMembers is called.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The cast assumes the RecyclerView uses a LinearLayoutManager.
                val totalItemCount = recyclerView.adapter!!.itemCount
                if (totalItemCount - 1 == lastVisibleItemPosition &&
                    viewModel.state.value?.shouldExpandMembers == true
                ) {
                    viewModel.requestMembers()
                }
            }
        }
    }

    companion object {
        /**
         * Extra key shared by newIntent and the cid reader, so the two must stay in sync.
         */
        private const val CID_KEY = "key:cid"
        fun newIntent(context: Context, cid: String): Intent =
            Intent(context, GroupChatInfoActivity::class.java).putExtra(CID_KEY, cid)
    }
}
