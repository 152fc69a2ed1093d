package com.obdavex.mva.message.createchannel.presentation.view.group.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.AddGroupChannelHeaderViewBinding
import com.obdavex.mva.databinding.AddGroupChannelMemberItemBinding
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.AddChannelHeader
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.MemberClickListener
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.MembersInputChangedListener
import io.getstream.chat.android.client.models.User

/** Shows the members chosen for a group channel in a row; a member's delete button reports that member. */
class AddGroupChannelHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AddChannelHeader {

    private val binding = AddGroupChannelHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var memberClickListener: MemberClickListener? = null

    private val membersAdapter = MembersAdapter()

    override var membersInputListener: MembersInputChangedListener = object : MembersInputChangedListener {
        override fun onMembersInputChanged(query: String) {
            // do nothing
        }
    }

    init {
        binding.membersRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.membersRecyclerView.adapter = membersAdapter
    }

    override fun setMemberClickListener(listener: MemberClickListener?) {
        memberClickListener = listener
    }

    override fun setMembers(members: List<User>) {
        membersAdapter.members = members.toList()
        binding.membersRecyclerView.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun getViewContext(): Context = context

    private inner class MembersAdapter : RecyclerView.Adapter<MemberViewHolder>() {
        var members: List<User> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
            MemberViewHolder(AddGroupChannelMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) = holder.bind(members[position])

        override fun getItemCount(): Int = members.size
    }

    private inner class MemberViewHolder(private val itemBinding: AddGroupChannelMemberItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(user: User) {
            itemBinding.memberAvatar.setUserData(user)
            itemBinding.memberNameTextView.text = user.name
            itemBinding.deleteMemberButton.setOnClickListener { memberClickListener?.onMemberClicked(user) }
        }
    }
}
