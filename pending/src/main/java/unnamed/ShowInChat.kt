/*
 * Wraps a chat Message as an evd subtype whose equality, hash code, p() and text form all depend
 * only on that message.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class ShowInChat(public val message: Message) : evd() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInChat) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun p(): Message = message

    override fun toString(): String {
        return "ShowInChat(message=$message)"
    }
}
