/*
 * Data-class ChatEvent carrying one Stream chat Message, compared by value.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class PinMessage(public val message: Message) : ChatEvent()
