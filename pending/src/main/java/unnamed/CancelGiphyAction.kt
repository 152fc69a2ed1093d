/*
 * Carries a Message as a GiphyCommand, returning it from message() and printing it as
 * CancelGiphy(message=...).
 */
package unnamed

import io.getstream.chat.android.models.Message

data class CancelGiphyAction(val message: Message) : GiphyCommand() {
    override fun message() = message

    override fun toString(): String = "CancelGiphy(message=$message)"
}
