/*
 * Wraps a reply's target message; toString prints it as Reply(message=...).
 */
package unnamed

import io.getstream.chat.android.models.Message

data class ReplyAction(override val message: Message) : ActivityCallbacks2() {
    override fun toString(): String = "Reply(message=$message)"
}
