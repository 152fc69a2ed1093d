/*
 * Holds a Stream chat Message together with a ViewActionDispatcher, as an AppHelpers4 subtype.
 */
package unnamed

import io.getstream.chat.android.models.Message

data class FlagMessage(
    val message: Message,
    val resultHandler: ViewActionDispatcher
) : AppHelpers4()
