// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.common.ItemRowAdapter
import io.getstream.chat.android.ui.common.ListStates

/** Lists channels with their last message and the current user's unread count. */
class ChannelListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val states = ListStates(this)
  private var channelClickListener: ChannelClickListener? = null
  private val adapter = ItemRowAdapter<Channel> { row, channel ->
    val meId = ChatClient.instance().currentUser?.id
    val others = channel.members.map { it.user }.filter { it.id != meId }
    others.firstOrNull()?.let(row.avatar::setUserData)
    row.title.text = channel.name.ifEmpty { others.joinToString(", ") { it.name } }
    row.body.text = channel.messages.lastOrNull { it.deletedAt == null }?.text.orEmpty()
    row.badge.text = channel.unreadCount.toString()
    row.badge.visibility = if (channel.unreadCount > 0) VISIBLE else GONE
    row.setOnClickListener { channelClickListener?.onClick(channel) }
  }

  init {
    states.recyclerView.adapter = adapter
  }

  fun setChannelItemClickListener(listener: ChannelClickListener?) {
    channelClickListener = listener
  }

  fun setEmptyStateView(view: View, layoutParams: LayoutParams) = states.setEmptyStateView(view, layoutParams)

  fun setLoadingView(view: View, layoutParams: LayoutParams) = states.setLoadingView(view, layoutParams)

  internal fun setChannels(channels: List<Channel>) {
    adapter.items = channels
    states.showContent(channels.isEmpty())
  }

  fun interface ChannelClickListener {
    fun onClick(channel: Channel)
  }
}
