/*
 * Forwards an attachment tap to the navigator, tagged with the id of the holder's current message.
 * The kind chosen at construction decides how the holder is cast before that id is read.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

class AttachmentCallback(
    private val container: ListenerContainer,
    private val holder: BaseHolder,
    private val kind: Int
) : AttachmentListener {

    override fun onAttachment(attachment: Attachment) {
        when (kind) {
            0 -> {
                val owner: MessageHolder = holder as ChatViewModel
                (container as ListenerContainerImpl).navigator.onAttachment((owner.currentMessage as MessageItem).id, attachment)
            }
            1 -> {
                val owner: MessageHolder = holder as ChatViewModel
                (container as ListenerContainerImpl).navigator.onAttachment((owner.currentMessage as MessageItem).id, attachment)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so the holder must then be a
                // ReplyViewModel or the cast throws ClassCastException.
                val owner: MessageHolder = holder as ReplyViewModel
                (container as ListenerContainerImpl).navigator.onAttachment((owner.currentMessage as MessageItem).id, attachment)
            }
        }
    }
}
