/*
 * Holds one chat Message and hands it back from the overridden a().
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class Edit(
    public val message: Message,
) : znc() {
    override fun a(): Message = message
}
