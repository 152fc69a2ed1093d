/*
 * Carries a Stream chat Message as one MessageProvider subtype.
 */
package unnamed

import io.getstream.chat.android.models.Message

data class Pin(override val message: Message) : MessageProvider()
