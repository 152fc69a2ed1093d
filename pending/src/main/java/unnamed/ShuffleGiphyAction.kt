/*
 * Giphy command carrying the message to shuffle; equals, hashCode and toString depend only on that
 * message, so actions on equal messages compare equal.
 */
package unnamed

import io.getstream.chat.android.models.Message

class ShuffleGiphyAction(override val message: Message) : GiphyCommand() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShuffleGiphyAction) {
            return false
        }
        return this.message == other.message
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        return "ShuffleGiphy(message=" + this.message + ")"
    }
}
