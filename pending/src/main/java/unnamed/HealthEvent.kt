/*
 * Event record that adds a connection id to the type and both creation-time fields it overrides
 * from BaseEvent3.
 */
package unnamed

import java.util.Date

data class HealthEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    val connectionId: String
) : BaseEvent3()
