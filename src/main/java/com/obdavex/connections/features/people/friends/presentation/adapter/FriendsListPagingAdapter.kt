/*
 * Shows paged friends in a RecyclerView. Paging supplies CxnPersonEntity items, and each row's
 * holder reports clicks by position. The adapter turns that position back into the entity before
 * calling the caller's callbacks. DiffCallback lets paging updates rebind only rows whose id or
 * content changed.
 */
package com.obdavex.connections.features.people.friends.presentation.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

class FriendsListPagingAdapter(
    private val onFriendClicked: (friend: CxnPersonEntity) -> Unit,
    private val onChatClicked: (friend: CxnPersonEntity) -> Unit
) : PagingDataAdapter<CxnPersonEntity, FriendViewHolder>(diffCallback = DiffCallback()) {

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = getItem(position)
        // An item can be a null placeholder while its page loads. In that case bind is skipped and
        // the row keeps whatever it showed before.
        if (friend != null) {
            holder.bind(friend)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder.from(
            parent,
            { position ->
                getItem(position)?.let { onFriendClicked(it) }
            },
            { position ->
                getItem(position)?.let { onChatClicked(it) }
            }
        )
    }


    private class DiffCallback : DiffUtil.ItemCallback<CxnPersonEntity>() {
        override fun areItemsTheSame(oldItem: CxnPersonEntity, newItem: CxnPersonEntity): Boolean {
            // Rows are matched by id, so an edited person updates in place. areContentsTheSame
            // then uses full equality to decide whether to rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CxnPersonEntity, newItem: CxnPersonEntity): Boolean {
            return oldItem == newItem
        }
    }
}
