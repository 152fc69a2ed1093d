/*
 * Action value carrying the chat Message to unpin, typed as AppHelpers4.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class UnpinMessage(
    val message: Message,
) : AppHelpers4()
