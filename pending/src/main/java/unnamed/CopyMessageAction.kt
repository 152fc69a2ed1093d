/*
 * Wraps a chat message as a copy action that prints as Copy(message=…).
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class CopyMessageAction(
    override val message: Message,
) : MessageProvider() {
    override fun toString(): String = "Copy(message=$message)"
}
