/*
 * Feeds paged friend-request persons into a RecyclerView. onCreateViewHolder turns each holder's
 * position-based clicks into person-based callbacks by looking up the person at click time.
 * onBindViewHolder fills each row with its person. DiffCallback matches persons by id and redraws
 * a row only when its entity changed.
 */
package com.obdavex.connections.features.people.friend_requests.presentation.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

class FriendsRequestListPagingAdapter(
    private val onFriendRequestClicked: (CxnPersonEntity) -> Unit,
    private val onApproveClicked: (CxnPersonEntity) -> Unit,
    private val onNotNowClicked: (CxnPersonEntity) -> Unit,
) : PagingDataAdapter<CxnPersonEntity, FriendRequestViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(
        holder: FriendRequestViewHolder,
        position: Int,
    ) {
        // getItem returns null for a placeholder that is not loaded yet, and in that case the row
        // keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FriendRequestViewHolder = FriendRequestViewHolder.from(parent,
        onItemClick = { position ->
            getItem(position)?.let { person -> onFriendRequestClicked(person) }
        },
        onApproveClicked = { position ->
            getItem(position)?.let { person -> onApproveClicked(person) }
        },
        onNotNowClicked = { position ->
            getItem(position)?.let { person -> onNotNowClicked(person) }
        },
    )

    private class DiffCallback : DiffUtil.ItemCallback<CxnPersonEntity>() {
        override fun areItemsTheSame(
            oldItem: CxnPersonEntity,
            newItem: CxnPersonEntity,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CxnPersonEntity,
            newItem: CxnPersonEntity,
        ): Boolean = oldItem == newItem
    }
}
