/*
 * Adapts a picker callback. Kind 0 expects a Message but reports the stored message rather than
 * the received one. Any other kind casts to ShadowInfo and reports a ReactionSelection whose
 * Reaction uses that type.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

class MessageReactionHandler(
    val onResult: (Any) -> Unit,
    val message: Message,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as Message
                onResult(message)
            }
            else -> {
                val option = value as ShadowInfo
                val reaction = Reaction(message.id, option.type)
                onResult(ReactionSelection(message, reaction))
            }
        }
    }
}
