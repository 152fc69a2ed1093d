/*
 * Shows a section header row. from() inflates the layout without attaching it, and bind() turns
 * the header title into a localized label.
 */
package com.obdavex.mva.news.notifications.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ItemNotificationHeaderBinding

class NotificationsHeaderViewHolder(
  private val binding: ItemNotificationHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(parent: ViewGroup): NotificationsHeaderViewHolder {
      // Attaching is left false because RecyclerView adds the row view to the parent itself.
      val binding = ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return NotificationsHeaderViewHolder(binding)
    }
  }

  fun bind(headerItem: NotificationUIModel.NotificationHeader?) {
    headerItem?.let {
      // Only a title equal to NEW gives the new-notifications label; any other title, EARLIER
      // included, gets the earlier label. A null header leaves the previous text in place.
      binding.header.text = if (headerItem.title == NEW) {
        ResourceUtils.getString(R.string.new_notifications)
      } else {
        ResourceUtils.getString(R.string.earlier_notifications)
      }
    }
  }
}
