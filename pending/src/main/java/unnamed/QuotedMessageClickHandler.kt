package unnamed

import io.getstream.chat.android.models.Message

/**
 * Passes [message] to [callback]; [kind] 0 skips messages with uploadable attachments,
 * [kind] 1 skips messages without thread participants, any other kind always passes it.
 */
class QuotedMessageClickHandler(
    private val message: Message,
    private val callback: (Message) -> Unit,
    private val kind: Int
) : () -> Unit {

    /**
     * Same handler with the callback given first; the arguments are only reordered.
     */
    constructor(
        callback: (Message) -> Unit,
        message: Message,
        kind: Int
    ) : this(
        message = message,
        callback = callback,
        kind = kind
    )

    override fun invoke() {
        when (kind) {
            // A message that still has an uploadable attachment never reaches the callback.
            0 -> if (!MessageUtils.hasUploadableAttachment(message)) {
                callback(message)
            }

            1 -> if (message.threadParticipants.isNotEmpty()) {
                callback(message)
            }

            else -> {
                callback(message)
            }
        }
    }

}
