package unnamed

import io.getstream.chat.android.models.Message

/**
 * Equality compares only message, and a hash derived from message stays consistent with it.
 */
public data class DeleteMessageAction(val message: Message) : Action() {
    // The hard flag is always false, so it adds nothing to the hash.
    override fun hashCode(): Int = message.hashCode() * 31

    override fun toString(): String = "DeleteMessage(message=$message, hard=false)"
}
