/*
 * Implements ChannelActionListener with a handler that ignores every channel change.
 */
package unnamed

import io.getstream.chat.android.models.Channel

public class EmptyChannelListener : ChannelActionListener {
    override fun onChannelChanged(it: Channel) { // no-op
    }
}
