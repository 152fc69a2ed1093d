/*
 * Wraps one chat event as a chat message, so its equality, hash and string form all come from that
 * event alone.
 */
package unnamed

public class ChatEventMessage(
    public val chatEvent: BaseEvent3,
) : ChatMessageBase() {
    override fun toString(): String {
        return "Message(chatEvent=$chatEvent)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEventMessage) return false
        if (chatEvent != other.chatEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return chatEvent.hashCode()
    }
}
