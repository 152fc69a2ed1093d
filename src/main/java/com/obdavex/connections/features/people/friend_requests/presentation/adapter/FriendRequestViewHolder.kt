/*
 * Shows one friend-request row in a list. It inflates the row layout and wires the row, approve
 * and not-now views to callbacks that receive the row's adapter position. It then fills the
 * avatar, name and profession from a person entity. The listeners are set once, when the holder is
 * built, so rebinding to another person only changes the text and image shown.
 */
package com.obdavex.connections.features.people.friend_requests.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.databinding.ItemFriendRequestListBinding
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

class FriendRequestViewHolder(
    private val binding: ItemFriendRequestListBinding,
    private val onItemClick: (position: Int) -> Unit,
    private val onApproveClicked: (position: Int) -> Unit,
    private val onNotNowClicked: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            onItemClick: (position: Int) -> Unit,
            onApproveClicked: (position: Int) -> Unit,
            onNotNowClicked: (position: Int) -> Unit,
        ): FriendRequestViewHolder {
            // The layout is inflated with the parent's context so that the parent's theme and
            // styles apply to the row.
            val layoutInflater = LayoutInflater.from(parent.context)
            return FriendRequestViewHolder(
                ItemFriendRequestListBinding.inflate(layoutInflater, parent, false),
                onItemClick,
                onApproveClicked,
                onNotNowClicked,
            )
        }
    }

    init {
        // The position is read when the click happens, not when the row is bound, so it reflects
        // any moves made since binding.
        binding.friendRequest.setOnClickListener { onItemClick(bindingAdapterPosition) }
        binding.btnApprove.setOnClickListener { onApproveClicked(bindingAdapterPosition) }
        binding.btnNotNow.setOnClickListener { onNotNowClicked(bindingAdapterPosition) }
    }

    fun bind(person: CxnPersonEntity) {
        with(binding) {
            avatar.loadUrl(person.avatar)
            tvName.text = person.firstName
            tvProfession.text = person.profession
        }
    }
}
