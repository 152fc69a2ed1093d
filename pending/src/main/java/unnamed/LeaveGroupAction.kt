/*
 * Holds a single channel to leave, with value semantics: equality, hashing and the string form all
 * derive from that channel alone.
 */
package unnamed

import io.getstream.chat.android.models.Channel

// Action to leave the given group channel.
class LeaveGroupAction(
    val channel: Channel,
) : ChannelAction() {

    override fun toString(): String {
        return "LeaveGroup" +
            "(channel=$channel" +
            ")"
    }

    /**
     * Consistent with equals below.
     */
    override fun hashCode(): Int {
        return channel.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveGroupAction) return false
        if (channel != other.channel) return false
        return true
    }
}
