/*
 * Renders one blocked user as a list row and forwards taps to the two callbacks the adapter
 * supplies. setData fills in the name and avatar, then attaches both click listeners, so it must
 * run on every bind for the row to act on the user it currently shows.
 */
package com.obdavex.connections.features.people.blocked_users.presentation.adapter

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.connections.R
import com.obdavex.connections.databinding.ListItemBlockedUserBinding
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

import org.jetbrains.anko.sdk27.coroutines.onClick

@StabilityInferred(parameters = 0)
class BlockedUserViewHolder(
  val binding: ListItemBlockedUserBinding,
  private val onBlockedUserClicked: (BlockedUser) -> Unit,
  private val onUnblockUserClicked: (BlockedUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
  @SuppressLint("SetTextI18n")
  fun setData(blockedUser: BlockedUser) {
    binding.tvBlockedUserName.text =
        "${blockedUser.firstName} ${blockedUser.lastName}".capitalizeIt()
    binding.profileImageView.loadUrl(blockedUser.avatar, R.drawable.ic_profile_avatar)
    // Listeners are replaced on each bind, so a recycled holder reports the user it was last bound
    // with, not an earlier one.
    binding.root.onClick {
      onBlockedUserClicked(blockedUser)
    }
    binding.ivUnblock.onClick {
      onUnblockUserClicked(blockedUser)
    }
  }
}
