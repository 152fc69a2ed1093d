/*
 * Declares a chat event carrying a type and its creation time.
 */
package unnamed

import java.util.Date

data class ConnectingEvent(override val type: String, override val createdAt: Date, override val rawCreatedAt: String?) : BaseEvent3()
