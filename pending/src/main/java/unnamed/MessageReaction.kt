/*
 * A chat UI event that carries a message and a reaction type string, with equality, hashing and
 * text output based on both fields, as in a data class.
 */
package unnamed

import io.getstream.chat.android.models.Message

class MessageReaction(
    val message: Message,
    val reactionType: String,
) : ChatUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageReaction) return false

        if (message != other.message) return false
        if (reactionType != other.reactionType) return false

        return true
    }

    /**
     * The two field hashes are combined with the multiplier 31, using the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + reactionType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageReaction(message=$message, reactionType=$reactionType)"
    }
}
