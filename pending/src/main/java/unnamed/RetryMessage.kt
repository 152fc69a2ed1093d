/*
 * Wraps a chat Message as an AppHelpers4 value, with equality based on that message.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class RetryMessage(val message: Message) : AppHelpers4()
