/*
 * Shows one friend row. Click listeners are wired once when the holder is created. After that,
 * bind fills in the avatar, first name and profession for whichever person the row currently
 * shows, and each click reports the row's adapter position back to the owner.
 */
package com.obdavex.connections.features.people.friends.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.databinding.ItemFriendListBinding
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

class FriendViewHolder(
    private val binding: ItemFriendListBinding,
    private val onItemClick: (position: Int) -> Unit,
    private val onChatClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ivChat.gone()
        binding.friend.setOnClickListener {
            // The position is read when the click happens instead of being captured here, because
            // the holder is reused for different rows. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            onItemClick(bindingAdapterPosition)
        }

        binding.ivChat.setOnClickListener {
            onChatClicked(bindingAdapterPosition)
        }
    }

    /**
     * Sets all three views on every call, so a recycled holder does not keep the previous person's
     * data.
     */
    fun bind(person: CxnPersonEntity) {
        binding.avatar.loadUrl(person.avatar)
        binding.tvName.text = person.firstName
        binding.tvProfession.text = person.profession
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemClick: (position: Int) -> Unit,
            onChatClicked: (position: Int) -> Unit
        ): FriendViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = ItemFriendListBinding.inflate(layoutInflater, parent, false)
            return FriendViewHolder(binding, onItemClick, onChatClicked)
        }
    }
}
