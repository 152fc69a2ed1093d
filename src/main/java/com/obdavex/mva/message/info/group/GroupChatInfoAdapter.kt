package com.obdavex.mva.message.info.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ChatInfoEditGroupAvatarItemBinding
import com.obdavex.mva.databinding.ChatInfoGroupAddMemberBinding
import com.obdavex.mva.databinding.ChatInfoGroupAvatarItemBinding
import com.obdavex.mva.databinding.ChatInfoGroupLeaveBinding
import com.obdavex.mva.databinding.ChatInfoGroupMemberCountBinding
import com.obdavex.mva.databinding.ChatInfoGroupMemberItemBinding
import com.obdavex.mva.databinding.ChatInfoMembersSeparatorItemBinding
import com.obdavex.mva.databinding.ChatInfoOptionItemBinding
import com.obdavex.mva.databinding.ChatInfoStatefulOptionItemBinding
import com.obdavex.mva.message.info.ChatInfoItem
import com.obdavex.mva.message.info.ChatInfoItemDiff
import com.obdavex.mva.message.info.label
import io.getstream.chat.android.client.models.Member

/**
 * The rows of the group chat info screen: the group's avatar and name (or its editable form), the
 * options, the member count, the add-member row, the members, the "show more" row and the leave row.
 */
class GroupChatInfoAdapter : ListAdapter<ChatInfoItem, RecyclerView.ViewHolder>(ChatInfoItemDiff) {

    private var statefulOptionChangedListener: ((ChatInfoItem.Option.Stateful, Boolean) -> Unit)? = null
    private var optionClickListener: ((ChatInfoItem.Option) -> Unit)? = null
    private var memberClickListener: ((Member) -> Unit)? = null
    private var membersSeparatorClickListener: (() -> Unit)? = null
    private var nameChangedListener: ((String) -> Unit)? = null
    private var membersAddClickListener: (() -> Unit)? = null
    private var leaveGroupClickListener: (() -> Unit)? = null

    fun setChatInfoStatefulOptionChangedListener(listener: (option: ChatInfoItem.Option.Stateful, isChecked: Boolean) -> Unit) {
        statefulOptionChangedListener = listener
    }

    fun setChatInfoOptionClickListener(listener: (option: ChatInfoItem.Option) -> Unit) {
        optionClickListener = listener
    }

    fun setMemberClickListener(listener: (member: Member) -> Unit) {
        memberClickListener = listener
    }

    fun setMembersSeparatorClickListener(listener: () -> Unit) {
        membersSeparatorClickListener = listener
    }

    fun setNameChangedListener(listener: (name: String) -> Unit) {
        nameChangedListener = listener
    }

    fun setMembersAddClickListener(listener: () -> Unit) {
        membersAddClickListener = listener
    }

    fun setLeaveGroupClickListener(listener: () -> Unit) {
        leaveGroupClickListener = listener
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChatInfoItem.GroupAvatar -> TYPE_GROUP_AVATAR
        is ChatInfoItem.EditGroupAvatar -> TYPE_EDIT_GROUP_AVATAR
        is ChatInfoItem.MemberCount -> TYPE_MEMBER_COUNT
        ChatInfoItem.AddMember -> TYPE_ADD_MEMBER
        is ChatInfoItem.MemberItem -> TYPE_MEMBER
        is ChatInfoItem.MembersSeparator -> TYPE_MEMBERS_SEPARATOR
        ChatInfoItem.LeaveGroup -> TYPE_LEAVE_GROUP
        is ChatInfoItem.Option.Stateful -> TYPE_STATEFUL_OPTION
        is ChatInfoItem.Option -> TYPE_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GROUP_AVATAR -> Holder(ChatInfoGroupAvatarItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.root to { item: ChatInfoItem -> binding.groupUsername.text = (item as ChatInfoItem.GroupAvatar).channelName }
            })
            TYPE_EDIT_GROUP_AVATAR -> Holder(ChatInfoEditGroupAvatarItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.nameEditText.doAfterTextChanged { nameChangedListener?.invoke(it?.toString().orEmpty()) }
                binding.root to { item: ChatInfoItem ->
                    val name = (item as ChatInfoItem.EditGroupAvatar).channelName
                    if (binding.nameEditText.text.toString() != name) binding.nameEditText.setText(name)
                }
            })
            TYPE_MEMBER_COUNT -> Holder(ChatInfoGroupMemberCountBinding.inflate(inflater, parent, false).let { binding ->
                binding.root to { item: ChatInfoItem ->
                    val count = (item as ChatInfoItem.MemberCount).count
                    binding.membersCountTextView.text =
                        binding.root.resources.getQuantityString(R.plurals.member_count, count, count)
                }
            })
            TYPE_ADD_MEMBER -> Holder(ChatInfoGroupAddMemberBinding.inflate(inflater, parent, false).let { binding ->
                binding.addMemberContainer.setOnClickListener { membersAddClickListener?.invoke() }
                binding.root to { _: ChatInfoItem -> }
            })
            TYPE_MEMBER -> Holder(ChatInfoGroupMemberItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.root to { item: ChatInfoItem ->
                    val member = (item as ChatInfoItem.MemberItem).member
                    binding.userAvatar.setUserData(member.user)
                    binding.nameTextView.text = member.user.name
                    binding.root.setOnClickListener { memberClickListener?.invoke(member) }
                }
            })
            TYPE_MEMBERS_SEPARATOR -> Holder(ChatInfoMembersSeparatorItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.root.setOnClickListener { membersSeparatorClickListener?.invoke() }
                binding.root to { item: ChatInfoItem ->
                    binding.membersSeparatorTextView.text = (item as ChatInfoItem.MembersSeparator).membersToShow.toString()
                }
            })
            TYPE_LEAVE_GROUP -> Holder(ChatInfoGroupLeaveBinding.inflate(inflater, parent, false).let { binding ->
                binding.root.setOnClickListener { leaveGroupClickListener?.invoke() }
                binding.root to { _: ChatInfoItem -> }
            })
            TYPE_STATEFUL_OPTION -> Holder(ChatInfoStatefulOptionItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.root to { item: ChatInfoItem ->
                    val option = item as ChatInfoItem.Option.Stateful
                    binding.optionTextView.setText(option.label)
                    binding.optionSwitch.setOnCheckedChangeListener(null)
                    binding.optionSwitch.isChecked = option.isChecked
                    binding.optionSwitch.setOnCheckedChangeListener { _, isChecked ->
                        statefulOptionChangedListener?.invoke(option, isChecked)
                    }
                }
            })
            else -> Holder(ChatInfoOptionItemBinding.inflate(inflater, parent, false).let { binding ->
                binding.root to { item: ChatInfoItem ->
                    binding.optionTextView.setText((item as ChatInfoItem.Option).label)
                    binding.optionContainer.setOnClickListener { optionClickListener?.invoke(item) }
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(getItem(position))
    }

    private class Holder(viewAndBinder: Pair<android.view.View, (ChatInfoItem) -> Unit>) :
        RecyclerView.ViewHolder(viewAndBinder.first) {
        val bind: (ChatInfoItem) -> Unit = viewAndBinder.second
    }

    private companion object {
        const val TYPE_GROUP_AVATAR = 0
        const val TYPE_EDIT_GROUP_AVATAR = 1
        const val TYPE_MEMBER_COUNT = 2
        const val TYPE_ADD_MEMBER = 3
        const val TYPE_MEMBER = 4
        const val TYPE_MEMBERS_SEPARATOR = 5
        const val TYPE_LEAVE_GROUP = 6
        const val TYPE_OPTION = 7
        const val TYPE_STATEFUL_OPTION = 8
    }
}
