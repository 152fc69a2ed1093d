/*
 * Pairs a chat Message with one Reaction as a MessageProvider, with equality, hashing and text
 * built from both values.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

class ReactionMessage(message: Message, reaction: Reaction) : MessageProvider() {
    val reaction: Reaction = reaction

    override val message: Message = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactionMessage) return false
        // Reaction is compared before message, and both must be equal.
        if (this.reaction != other.reaction) return false
        if (this.message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a reaction hash of 2 and a message hash of 5 give 2 * 31 + 5 = 67.
        val i = this.reaction.hashCode() * 31
        return this.message.hashCode() + i
    }

    override fun toString(): String {
        // The printed label is "React", not the class name.
        return "React(reaction=" + this.reaction + ", message=" + this.message + ")"
    }
}
