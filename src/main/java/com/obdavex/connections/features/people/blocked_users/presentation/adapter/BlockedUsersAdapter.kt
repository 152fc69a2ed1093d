/*
 * Supplies paged BlockedUser items to a RecyclerView. Every holder gets the same two callbacks,
 * and binding hands the item at a position to setData. DiffCallback tells paging which rows are
 * the same user and which need rebinding.
 */
package com.obdavex.connections.features.people.blocked_users.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.obdavex.connections.databinding.ListItemBlockedUserBinding
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

@StabilityInferred(parameters = 0)
class BlockedUsersAdapter(
  private val onBlockedUserClicked: (BlockedUser) -> Unit,
  private val onUnblockUserClicked: (BlockedUser) -> Unit
) : PagingDataAdapter<BlockedUser, BlockedUserViewHolder>(DiffCallback()) {

  override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
    // getItem yields null for a placeholder slot that is not yet loaded, and the holder is then
    // left as it was.
    getItem(position)?.let { holder.setData(it) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BlockedUserViewHolder(
      ListItemBlockedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      onBlockedUserClicked, onUnblockUserClicked
  )

  private class DiffCallback : DiffUtil.ItemCallback<BlockedUser>() {

    // Rows are matched by id, so a user whose name changes keeps its row and is only rebound.
    override fun areItemsTheSame(o: BlockedUser, n: BlockedUser): Boolean =
        o.id == n.id

    override fun areContentsTheSame(o: BlockedUser, n: BlockedUser): Boolean =
        o == n
  }
}
