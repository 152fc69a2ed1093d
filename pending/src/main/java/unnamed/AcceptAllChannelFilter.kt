/*
 * Channel filter whose accept returns true for every channel, so none are filtered out.
 */
package unnamed

import io.getstream.chat.android.models.Channel

class AcceptAllChannelFilter : ChannelFilter3 {
    override fun accept(channel: Channel): Boolean {
        return true
    }
}
