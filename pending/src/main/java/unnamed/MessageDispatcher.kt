/*
 * Forwards a message, chosen by emitterKind, either to a listener produced by a factory or to the
 * reply handling of a list view.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageDispatcher(val receiver: Any, val emitterKind: Int) : MessageListener {
    override fun onMessage(message: Message) {
        when (this.emitterKind) {
            // The factory is invoked on every message, so each call may get a different listener.
            0 -> (this.receiver as (() -> MessageListener)).invoke().onMessage(message)
            else -> {
                // The cast throws ClassCastException if receiver is not a MessageListView for this
                // kind.
                val messageListView = this.receiver as MessageListView
                val replyTo = message.replyTo
                // replyCount is checked first, so a message with replies goes to x.l even if it
                // also has replyTo; with neither, nothing happens.
                if (message.replyCount > 0) {
                    val threadHandler = messageListView.x
                    threadHandler.l(message)
                } else if (replyTo?.id != null) {
                    val replyHandler = messageListView.y
                    replyHandler.f(replyTo)
                }
            }
        }
    }
}
