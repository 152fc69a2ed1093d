/*
 * Channel action that holds one channel and prints itself as ViewInfo.
 */
package unnamed

import io.getstream.chat.android.models.Channel

data class ChannelViewInfo(val channel: Channel) : ChannelAction() {
    override fun toString(): String = "ViewInfo(channel=$channel)"
}
