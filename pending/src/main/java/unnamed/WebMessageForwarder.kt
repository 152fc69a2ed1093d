package unnamed

import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat

/**
 * Callback class for forwarding web messages to a handler.
 *
 * @property owner the DelegatingHandler instance whose receiver gets the messages
 */
class WebMessageForwarder(
    val owner: DelegatingHandler
) : WebMessagePortCompat.WebMessageCallbackCompat() {

    /**
     * Handles incoming web messages.
     *
     * @param port the WebMessagePortCompat that received the message
     * @param message the WebMessageCompat containing the message data
     */
    override fun onMessage(port: WebMessagePortCompat, message: WebMessageCompat?) {
        // A null message or null data is dropped before the receiver is looked up.
        val data = message?.data
        if (data != null) {
            // tertiary is read per message, so a receiver set later is used; a null receiver drops
            // the message.
            val tertiary = owner.tertiary
            (tertiary as ReceiverDispatchFunction?)?.invoke(data)
        }
    }
}
