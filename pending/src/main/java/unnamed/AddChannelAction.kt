/*
 * Wraps one channel as a collection add action, printed as Add(channel=…).
 */
package unnamed

import io.getstream.chat.android.models.Channel

public data class AddChannelAction(val channel: Channel) : CollectionAction() {
    override fun toString(): String = "Add(channel=$channel)"
}
