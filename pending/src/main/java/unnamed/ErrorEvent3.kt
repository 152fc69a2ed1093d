/*
 * An event that carries a ChatError along with the base event's type and creation time.
 */
package unnamed

import java.util.Date

public data class ErrorEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String?,
    val error: ChatError,
) : BaseEvent()
