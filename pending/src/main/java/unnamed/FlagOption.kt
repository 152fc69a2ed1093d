/*
 * Channel event wrapping a message to be flagged, with a shorter toString.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class FlagOption(override val message: Message) : ChannelEvent() {
    override fun toString(): String = "Flag(message=$message)"
}
