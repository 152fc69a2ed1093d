/*
 * Binds one user row: name, avatar shown only for a non-blank URL, relative timestamp, capped item
 * count with plural label, and a click action. bindHolder and bindModel both cast their holder to
 * TextBindingFactory and share bindUser.
 */
package unnamed

import com.obdavex.mva.core.R

/**
 * Loads of user with itemcount
 */
abstract class UserListItem :
    EpoxyModelBase2<
        UserItemBinding
        >() {
    var userName: String? = null
    var imageUrl: String? = null
    var timestamp: String? = null
    var itemCount = 0
    lateinit var onItemClicked: FriendActionClickListener

    override fun layoutRes(): Int = R.layout.put_user_default

    override fun bindHolder(holder: ViewBindingFactory) {
        bindUser(holder as TextBindingFactory)
    }

    override fun bindModel(holder: Any) {
        bindUser(holder as TextBindingFactory)
    }

    fun bindUser(holder: TextBindingFactory) {
        // Returns without touching views when the holder has no binding yet.
        val binding = (holder.binding as UserItemBinding?) ?: return
        val ivUserProfile = binding.userImage
        val root = binding.root
        binding.tvUserName.text = userName
        ivUserProfile.setVisibleOrGone(!imageUrl.isNullOrBlank())
        ivUserProfile.loadImageIfAttached(imageUrl, R.drawable.ic_user_placeholder)
        binding.tvTimestamp.text =
            root.context.getString(
                R.string.common_transmitable_timestamp_placeholder,
                (timestamp?.formatRelativeTime() ?: "").toString()
            )
        // Display caps at 99+: a count of 150 shows 99+, but the plural label below still uses
        // 150.
        binding.tvItemCount.text = if (itemCount > 99) "99+" else itemCount.toString()
        binding.tvItemsLabel.text = root.context.resources.getQuantityString(R.plurals.user_items_text, itemCount)
        // onItemClicked is lateinit, so binding before it is set throws
        // UninitializedPropertyAccessException.
        root.setOnClickAction(onItemClicked)
    }
}
