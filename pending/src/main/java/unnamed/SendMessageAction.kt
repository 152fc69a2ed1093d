package unnamed

import io.getstream.chat.android.models.Message

/**
 * Creates a message from the entered text and attachments and passes it to the callback.
 */
class SendMessageAction(
        private val sender: MessageComposerViewModel2,
        private val callback: (Message) -> Unit
) : (String, List<Attachment>) -> Unit {
    /**
     * The callback runs synchronously on the caller's thread and receives the message the composer
     * controller built.
     */
    override fun invoke(text: String, attachments: List<Attachment>) {
            val message = sender.messageComposerController.createMessage(text, attachments)
            callback(message)
    }
}
