package com.obdavex.mva.message.createchannel.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.MVToolbar
import com.obdavex.mva.databinding.AddChannelSeparatorItemBinding
import com.obdavex.mva.databinding.AddChannelUserItemBinding
import com.obdavex.mva.databinding.AddChannelViewBinding
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.MemberClickListener
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.MembersInputChangedListener
import io.getstream.chat.android.client.models.User

/**
 * Lists users to pick as channel members, under a toolbar with a search input and a row of the
 * members picked so far. Picking a user again, or deleting them from the row, drops them.
 */
class AddChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AddChannelViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val usersAdapter = UsersAdapter()
    private val layoutManager = LinearLayoutManager(context)

    private var users: List<User> = emptyList()
    private var members: List<User> = emptyList()
    private var query: String = ""
    private var isLoading = false
    private var paginationEnabled = false

    private var endReachedListener: EndReachedListener? = null
    private var searchInputChangedListener: SearchInputChangedListener? = null
    private var membersChangedListener: MembersChangedListener? = null

    val channelToolbar: MVToolbar
        get() = binding.toolbarView.toolbar

    init {
        binding.usersRecyclerView.layoutManager = layoutManager
        binding.usersRecyclerView.adapter = usersAdapter
        binding.usersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (paginationEnabled && !isLoading &&
                    layoutManager.findLastVisibleItemPosition() >= usersAdapter.itemCount - LOAD_MORE_THRESHOLD
                ) {
                    endReachedListener?.onEndReached()
                }
            }
        })
        binding.toolbarView.membersInputListener = object : MembersInputChangedListener {
            override fun onMembersInputChanged(query: String) {
                this@AddChannelView.query = query
                searchInputChangedListener?.onInputChanged(query)
            }
        }
        binding.groupHeaderView.setMemberClickListener(object : MemberClickListener {
            override fun onMemberClicked(user: User) {
                changeMembers(members.filterNot { it.id == user.id })
            }
        })
        binding.createGroupContainer.visibility = View.GONE
        showMembers()
    }

    fun showInput() = binding.toolbarView.showInput()

    fun hideInput() = binding.toolbarView.hideInput()

    fun showLoadingView() {
        isLoading = true
        binding.emptyStateView.root.visibility = View.GONE
    }

    fun setUsers(users: List<User>) {
        this.users = users.toList()
        isLoading = false
        showUsers()
    }

    fun addMoreUsers(users: List<User>) {
        this.users = this.users + users.filterNot { user -> this.users.any { it.id == user.id } }
        isLoading = false
        showUsers()
    }

    /** Replaces the listed users that [users] holds newer records of; other rows stay. */
    fun updateUsers(users: List<User>) {
        val updated = users.associateBy { it.id }
        this.users = this.users.map { updated[it.id] ?: it }
        members = members.map { updated[it.id] ?: it }
        showUsers()
        showMembers()
    }

    fun setPaginationEnabled(enabled: Boolean) {
        paginationEnabled = enabled
    }

    fun setEndReachedListener(listener: EndReachedListener?) {
        endReachedListener = listener
    }

    fun setSearchInputChangedListener(listener: SearchInputChangedListener?) {
        searchInputChangedListener = listener
    }

    fun setMembersChangedListener(listener: MembersChangedListener?) {
        membersChangedListener = listener
    }

    fun setOnCreateGroupButtonListener(listener: CreateGroupButtonClickListener?) {
        binding.createGroupContainer.visibility = if (listener == null) View.GONE else View.VISIBLE
        binding.createGroupContainer.setOnClickListener { listener?.onButtonClick() }
    }

    /** Shows [members] as the chosen ones without reporting them to the members listener. */
    fun setMembers(members: List<User>) {
        this.members = members.toList()
        showMembers()
        showUsers()
    }

    private fun changeMembers(members: List<User>) {
        setMembers(members)
        membersChangedListener?.onMembersChanged(this.members)
    }

    private fun onUserClicked(user: User) {
        changeMembers(
            if (members.any { it.id == user.id }) members.filterNot { it.id == user.id } else members + user
        )
    }

    private fun showMembers() {
        binding.toolbarView.setMembers(members)
        binding.groupHeaderView.setMembers(members)
    }

    private fun showUsers() {
        val selectedIds = members.mapTo(HashSet()) { it.id }
        val items = ArrayList<UserListItem>()
        var previousLetter: Char? = null
        users.forEach { user ->
            val letter = user.name.trim().firstOrNull()?.uppercaseChar() ?: ' '
            val isFirstOfLetter = letter != previousLetter
            if (isFirstOfLetter && previousLetter != null) items += UserListItem.Separator(letter)
            items += UserListItem.UserItem(
                letter = if (isFirstOfLetter) letter else null,
                userInfo = UserInfo(user, user.id in selectedIds),
            )
            previousLetter = letter
        }
        usersAdapter.submitList(items)
        binding.usersRecyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        val showEmptyState = items.isEmpty() && !isLoading
        binding.emptyStateView.root.visibility = if (showEmptyState) View.VISIBLE else View.GONE
        binding.emptyStateView.searchEmptyView.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyStateView.defaultEmptyView.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class UsersAdapter : ListAdapter<UserListItem, RecyclerView.ViewHolder>(UserListItemDiff) {

        override fun getItemViewType(position: Int): Int =
            if (getItem(position) is UserListItem.Separator) TYPE_SEPARATOR else TYPE_USER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_SEPARATOR) {
                object : RecyclerView.ViewHolder(AddChannelSeparatorItemBinding.inflate(inflater, parent, false).root) {}
            } else {
                UserViewHolder(AddChannelUserItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is UserViewHolder && item is UserListItem.UserItem) holder.bind(item)
        }
    }

    private inner class UserViewHolder(private val itemBinding: AddChannelUserItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: UserListItem.UserItem) {
            val user = item.userInfo.user
            itemBinding.alphabetTextView.text = item.letter?.toString() ?: ""
            itemBinding.alphabetTextView.visibility = if (item.letter == null) View.INVISIBLE else View.VISIBLE
            itemBinding.userAvatar.setUserData(user)
            itemBinding.nameTextView.text = user.name
            itemBinding.onlineTextView.visibility = View.GONE
            itemBinding.checkboxImageView.visibility = if (item.userInfo.isSelected) View.VISIBLE else View.INVISIBLE
            itemBinding.userContainer.setOnClickListener { onUserClicked(user) }
        }
    }

    private object UserListItemDiff : DiffUtil.ItemCallback<UserListItem>() {
        override fun areItemsTheSame(oldItem: UserListItem, newItem: UserListItem): Boolean =
            oldItem::class == newItem::class && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserListItem, newItem: UserListItem): Boolean = oldItem == newItem
    }

    interface EndReachedListener {
        fun onEndReached()
    }

    interface SearchInputChangedListener {
        fun onInputChanged(input: String)
    }

    fun interface MembersChangedListener {
        fun onMembersChanged(members: List<User>)
    }

    interface CreateGroupButtonClickListener {
        fun onButtonClick()
    }

    private companion object {
        const val TYPE_USER = 0
        const val TYPE_SEPARATOR = 1
        const val LOAD_MORE_THRESHOLD = 3
    }
}
