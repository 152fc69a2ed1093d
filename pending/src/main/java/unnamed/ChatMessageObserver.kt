/*
 * Receives chat message and result events through five callbacks on one shared object; each body
 * is empty.
 */
package unnamed

import io.getstream.chat.android.models.Message

object ChatMessageObserver {

    fun onMessageSent(message: Message) {
    }

    fun onMessageRead(message: Message) {
    }

    fun onMessageDeleted(message: Message) {
    }

    fun onResultReceived(result: ChatResult) {
    }

    fun onFailure(result: ChatResult) {
    }

}
