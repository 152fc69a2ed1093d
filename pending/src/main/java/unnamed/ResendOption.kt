/*
 * Channel event that carries a Message to resend; its equality and hashCode depend only on that
 * message.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class ResendOption(public override val message: Message) : ChannelEvent2() {
    override fun equals(other: Any?): Boolean {
        if (other !is ResendOption) return false
        if (this === other) return true
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Resend(message=$message)"
    }
}
