package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/**
 * Forwards an event for [message] to [callback]: with [variant] 0 the message itself is passed on,
 * otherwise the picked reaction option is turned into a [ReactAction] for the message.
 */
class MessageActionHandler3(
    private val callback: (Any) -> Unit,
    private val message: Message,
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            // Variant 0 ignores value.
            0 -> callback(message)
            else -> {
                // For every other variant, value must be a ReactionOptionItem, or this cast throws
                // ClassCastException.
                val reactionOption = value as ReactionOptionItem
                val reaction = Reaction(messageId = message.id, type = reactionOption.type)
                callback(ReactAction(message, reaction))
            }
        }
    }
}
