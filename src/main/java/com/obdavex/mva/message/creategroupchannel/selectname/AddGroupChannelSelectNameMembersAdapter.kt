package com.obdavex.mva.message.creategroupchannel.selectname

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.AddGroupChannelSelectNameMemberItemBinding
import io.getstream.chat.android.client.models.User

/** The members chosen for a new group, each with a button that removes it. */
class AddGroupChannelSelectNameMembersAdapter :
    ListAdapter<User, AddGroupChannelSelectNameMembersAdapter.MemberViewHolder>(UserDiff) {

    private var deleteMemberClickListener: DeleteMemberClickListener? = null

    fun setDeleteMemberClickListener(listener: DeleteMemberClickListener?) {
        deleteMemberClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(AddGroupChannelSelectNameMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) =
        holder.bind(getItem(position), isLast = position == itemCount - 1)

    inner class MemberViewHolder(private val binding: AddGroupChannelSelectNameMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(member: User, isLast: Boolean) {
            binding.memberAvatar.setUserData(member)
            binding.memberNameTextView.text = member.name
            binding.separator.visibility = if (isLast) View.GONE else View.VISIBLE
            binding.deleteMemberButton.setOnClickListener { deleteMemberClickListener?.onDeleteMember(member) }
        }
    }

    interface DeleteMemberClickListener {
        fun onDeleteMember(member: User)
    }

    private object UserDiff : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
    }
}
