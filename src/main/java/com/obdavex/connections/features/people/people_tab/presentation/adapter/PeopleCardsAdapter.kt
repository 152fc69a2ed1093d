/*
 * Shows introduction cards in a RecyclerView, picking one of three card layouts from each card's
 * node.primaryStatus. getItemViewType drives both onCreateViewHolder and onBindViewHolder, so both
 * must keep the same type-to-holder mapping. Holders report taps by adapter position. The adapter
 * turns that position into the current item with getItem and forwards it, with the action and the
 * sectionType given at construction, to the caller's callbacks. List updates go through
 * ListAdapter, using DiffCallback to match cards by user id and to detect changed contents.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.ButtonActionType
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.ChatCardViewHolder
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.FriendRequestStatusCardViewHolder
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.RespondToFriendRequestCardViewHolder
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList

/**
 * sectionType does not affect layout; it is only handed back through onActionClicked to tell
 * sections apart.
 */
class PeopleCardsAdapter(
  private val sectionType: Int,
  private val onCardClicked: (IntroductionCardWithWhiteList) -> Unit,
  private val onActionClicked: (
    userInfo: IntroductionCardWithWhiteList,
    actionType: ButtonActionType,
    sectionType: Int
  ) -> Unit
) : ListAdapter<IntroductionCardWithWhiteList, RecyclerView.ViewHolder>(DiffCallback()) {

  companion object {
    /**
     * These values only need to differ from one another; RecyclerView uses them to pool and reuse
     * holders per layout.
     */
    const val VIEW_TYPE_FRIEND_CHAT = 31
    const val VIEW_TYPE_RESPOND_TO_FRIEND_REQUEST = 47
    const val VIEW_TYPE_FRIEND_REQUEST_STATUS = 63
  }

  override fun getItemViewType(position: Int): Int {
    // A null status becomes "" and falls to the else branch. For example, "incoming" gives the
    // respond layout, "accepted" gives chat, and null or any other text gives the status layout.
    return when (getItem(position).node.primaryStatus ?: "") {
      "incoming" -> VIEW_TYPE_RESPOND_TO_FRIEND_REQUEST
      "accepted" -> VIEW_TYPE_FRIEND_CHAT
      else -> VIEW_TYPE_FRIEND_REQUEST_STATUS
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // The type is derived again from position, so each cast matches the holder built for that
    // type; else covers the respond type.
    when (getItemViewType(position)) {
      VIEW_TYPE_FRIEND_CHAT -> (holder as ChatCardViewHolder).setData(getItem(position))
      VIEW_TYPE_FRIEND_REQUEST_STATUS -> (holder as FriendRequestStatusCardViewHolder).setData(
        getItem(position)
      )
      else -> (holder as RespondToFriendRequestCardViewHolder).setData(getItem(position))
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      // Callbacks call getItem when the tap happens, so a recycled holder reports the item now at
      // that position. The chat holder passes only a position, so its action is always CHAT.
      VIEW_TYPE_FRIEND_CHAT ->
        ChatCardViewHolder.from(
          parent = parent,
          onItemClick = {
            onCardClicked.invoke(getItem(it))
          },
          onItemActionClicked = { it ->
            onActionClicked.invoke(getItem(it), ButtonActionType.CHAT, sectionType)
          }
        )
      // This holder passes its own action type, which is forwarded unchanged.
      VIEW_TYPE_FRIEND_REQUEST_STATUS ->
        FriendRequestStatusCardViewHolder.from(
          parent = parent,
          onItemClick = {
            onCardClicked.invoke(getItem(it))
          },
          onItemActionClicked = { position, actionType ->
            onActionClicked.invoke(getItem(position), actionType, sectionType)
          }
        )
      else -> RespondToFriendRequestCardViewHolder.from(
        parent = parent,
        onItemClick = {
          onCardClicked.invoke(getItem(it))
        },
        onItemActionClicked = { position, actionType ->
          onActionClicked.invoke(getItem(position), actionType, sectionType)
        }
      )
    }
  }

  private class DiffCallback : DiffUtil.ItemCallback<IntroductionCardWithWhiteList>() {

    override fun areItemsTheSame(
      old: IntroductionCardWithWhiteList,
      new: IntroductionCardWithWhiteList
    ): Boolean {
      // Cards with the same auth0UserId count as the same row, so they are updated in place rather
      // than removed and re-added.
      return old.node.auth0UserId == new.node.auth0UserId
    }

    override fun areContentsTheSame(
      old: IntroductionCardWithWhiteList,
      new: IntroductionCardWithWhiteList
    ): Boolean {
      // A change in primaryStatus makes contents differ, so the row is rebound and getItemViewType
      // can switch its layout.
      return old == new && old.node.primaryStatus == new.node.primaryStatus
    }
  }
}
