/*
 * Feeds paged notification rows and section headers into a RecyclerView. getItemViewType picks the
 * row type from the model subtype, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder then casts the item to the subtype that holder expects. Clicks on notification
 * rows are resolved back to the current item by adapter position and passed to
 * onNotificationClicked.
 */
package com.obdavex.mva.news.notifications.presentation.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.notification.entities.Notification

class NotificationsPagingAdapter(
  private val onNotificationClicked: (Notification) -> Unit
) : PagingDataAdapter<NotificationUIModel, RecyclerView.ViewHolder>(DiffCallback()) {

  companion object {
    const val TYPE_HEADER = 2
    const val TYPE_NOTIFICATION = 1
  }

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is NotificationUIModel.NotificationItem -> TYPE_NOTIFICATION
      is NotificationUIModel.NotificationHeader -> TYPE_HEADER
      // A null item, such as a paging placeholder, has no view type and throws.
      null -> throw IllegalStateException("Unknown view")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item is not bound, so the holder keeps what it last showed.
    if (getItem(position) != null) {
      with(getItem(position)) {
        if (holder is NotificationsPagingViewHolder) {
          holder.bind(this as NotificationUIModel.NotificationItem)
        } else if (holder is NotificationsHeaderViewHolder) {
          holder.bind(this as NotificationUIModel.NotificationHeader)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_NOTIFICATION -> {
        // A click reporting NO_POSITION, which a holder gives while detached or during a pending
        // adapter update, returns early without looking up an item.
        NotificationsPagingViewHolder.from(parent) { position ->
          if (position == RecyclerView.NO_POSITION) return@from
          val notificationItem = getItem(position) as NotificationUIModel.NotificationItem
          onNotificationClicked.invoke(notificationItem.item)
        }
      }
      TYPE_HEADER -> NotificationsHeaderViewHolder.from(parent)
      else -> throw IllegalStateException("Unknow Type")
    }
  }

  private class DiffCallback : DiffUtil.ItemCallback<NotificationUIModel>() {
    override fun areItemsTheSame(oldItem: NotificationUIModel, newItem: NotificationUIModel): Boolean {
      // Rows match by id: the notification's id for items, the title for headers.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NotificationUIModel, newItem: NotificationUIModel): Boolean {
      // Content change is judged by equals on the two models.
      return oldItem == newItem
    }
  }
}
