/*
 * Renders one notification row: author avatar with a placeholder, HTML body text, a relative time,
 * and a background showing read state. The click listener is set once in init. It reports the
 * holder's adapter position at the moment of the click, so the adapter can look up whichever item
 * the row holds then.
 */
package com.obdavex.mva.news.notifications.presentation.adapter

import android.os.Build
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.utils.date.toDate
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.databinding.ItemInappNotificationBinding
import java.util.Calendar

class NotificationsPagingViewHolder(
  private val binding: ItemInappNotificationBinding,
  private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.notificationLayout.setOnClickListener { onItemClick.invoke(bindingAdapterPosition) }
  }

  companion object {
    fun from(parent: ViewGroup, onItemClick: (Int) -> Unit): NotificationsPagingViewHolder {
      val binding = ItemInappNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return NotificationsPagingViewHolder(binding, onItemClick)
    }
  }

  /**
   * Returns the timestamp's point in time as epoch milliseconds, parsed from the string and read
   * back through a Calendar; it is not a remaining duration.
   */
  private fun getRemainingTimeInMillis(dateStr: String): Long {
    val calendar = Calendar.getInstance()
    calendar.time = dateStr.toDate()
    return calendar.timeInMillis
  }

  fun bind(notification: NotificationUIModel.NotificationItem?) {
    // A null wrapper or item leaves the row showing whatever it last bound.
    notification?.item?.let { item ->
      binding.apply {
        avatar.loadUrl(item.author.avatar, ResourceUtils.getDrawable(R.drawable.placeholder_dummy))
        // On API 24 and up, FROM_HTML_MODE_LEGACY is used, matching the behaviour of the
        // one-argument call used on older versions.
        body.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
        } else {
          @Suppress("DEPRECATION")
          Html.fromHtml(item.text)
        }
        // The span is measured against the current time, so a timestamp two hours before now shows
        // as "2 hours ago".
        time.text = DateUtils.getRelativeTimeSpanString(
          getRemainingTimeInMillis(item.timestamp)
        ).toString()
        // Read notifications get the card color, while unread ones stay transparent.
        notificationLayout.setBackgroundColor(
          if (item.isRead) {
            ResourceUtils.getColor(R.color.card)
          } else {
            ResourceUtils.getColor(R.color.transparent)
          }
        )
      }
    }
  }
}
