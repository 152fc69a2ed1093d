package com.obdavex.mva.message.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ChatInfoMemberItemBinding
import com.obdavex.mva.databinding.ChatInfoOptionItemBinding
import com.obdavex.mva.databinding.ChatInfoStatefulOptionItemBinding

/**
 * The rows of the one-to-one chat info screen: the other member, plain options and on/off options.
 */
class ChatInfoAdapter : ListAdapter<ChatInfoItem, RecyclerView.ViewHolder>(ChatInfoItemDiff) {

    interface ChatInfoMemberClickListener {
        fun onClick()
    }

    interface ChatInfoOptionClickListener {
        fun onClick(option: ChatInfoItem.Option)
    }

    interface ChatInfoStatefulOptionChangedListener {
        fun onClick(option: ChatInfoItem.Option.Stateful, value: Boolean)
    }

    private var memberClickListener: ChatInfoMemberClickListener? = null
    private var optionClickListener: ChatInfoOptionClickListener? = null
    private var statefulOptionChangedListener: ChatInfoStatefulOptionChangedListener? = null

    fun setChatInfoMemberClickListener(listener: ChatInfoMemberClickListener) {
        memberClickListener = listener
    }

    fun setChatInfoOptionClickListener(listener: ChatInfoOptionClickListener) {
        optionClickListener = listener
    }

    fun setChatInfoStatefulOptionChangedListener(listener: ChatInfoStatefulOptionChangedListener) {
        statefulOptionChangedListener = listener
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChatInfoItem.MemberItem -> TYPE_MEMBER
        is ChatInfoItem.Option.Stateful -> TYPE_STATEFUL_OPTION
        is ChatInfoItem.Option -> TYPE_OPTION
        else -> throw IllegalArgumentException("Chat info item ${getItem(position)} is not supported")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MEMBER -> MemberViewHolder(ChatInfoMemberItemBinding.inflate(inflater, parent, false))
            TYPE_STATEFUL_OPTION -> StatefulOptionViewHolder(ChatInfoStatefulOptionItemBinding.inflate(inflater, parent, false))
            else -> OptionViewHolder(ChatInfoOptionItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bind(getItem(position) as ChatInfoItem.MemberItem)
            is StatefulOptionViewHolder -> holder.bind(getItem(position) as ChatInfoItem.Option.Stateful)
            is OptionViewHolder -> holder.bind(getItem(position) as ChatInfoItem.Option)
        }
    }

    private inner class MemberViewHolder(private val binding: ChatInfoMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatInfoItem.MemberItem) {
            binding.memberAvatar.setUserData(item.member.user)
            binding.memberUsername.text = item.member.user.name
            binding.viewProfile.setOnClickListener { memberClickListener?.onClick() }
        }
    }

    private inner class OptionViewHolder(private val binding: ChatInfoOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatInfoItem.Option) {
            binding.optionTextView.setText(item.label)
            binding.optionContainer.setOnClickListener { optionClickListener?.onClick(item) }
        }
    }

    private inner class StatefulOptionViewHolder(private val binding: ChatInfoStatefulOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatInfoItem.Option.Stateful) {
            binding.optionTextView.setText(item.label)
            binding.optionSwitch.setOnCheckedChangeListener(null)
            binding.optionSwitch.isChecked = item.isChecked
            binding.optionSwitch.setOnCheckedChangeListener { _, isChecked ->
                statefulOptionChangedListener?.onClick(item, isChecked)
            }
        }
    }

    private companion object {
        const val TYPE_MEMBER = 0
        const val TYPE_OPTION = 1
        const val TYPE_STATEFUL_OPTION = 2
    }
}

internal object ChatInfoItemDiff : DiffUtil.ItemCallback<ChatInfoItem>() {
    override fun areItemsTheSame(oldItem: ChatInfoItem, newItem: ChatInfoItem): Boolean = when {
        oldItem is ChatInfoItem.MemberItem && newItem is ChatInfoItem.MemberItem ->
            oldItem.member.userId == newItem.member.userId
        else -> oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: ChatInfoItem, newItem: ChatInfoItem): Boolean = oldItem == newItem
}
