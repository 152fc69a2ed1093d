/*
 * Data class wrapping one message, so equality and hashing follow that message; toString prints it
 * as SaveMedia.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class SaveMediaAction(override val message: Message) : ActivityCallbacks2() {
    override fun toString(): String {
        return "SaveMedia(message=" + message + ")"
    }
}
