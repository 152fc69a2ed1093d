/*
 * Opens the message list for a clicked channel, started from the list fragment and identified by
 * the channel's cid.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.ChannelListFragment
import io.getstream.chat.android.ui.feature.messages.MessageListActivity

class ChannelClickHandler(
    private val fragment: ChannelListFragment,
) : ChannelActionListener {
  override fun onChannelClick(channel: Channel) {
    // requireContext throws if the fragment is not attached.
    val context = fragment.requireContext()
    fragment.startActivity(MessageListActivity.createIntent(context, channel.cid))
  }
}
