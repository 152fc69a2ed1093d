package unnamed

import io.getstream.chat.android.models.Message

/**
 * Reply to the given [message].
 */
public data class ReplyMessage(override val message: Message) : MessageProvider() {
    /**
     * Overrides the generated data class text so it prints as Reply instead of ReplyMessage.
     */
    override fun toString(): String = "Reply(message=$message)"
}
