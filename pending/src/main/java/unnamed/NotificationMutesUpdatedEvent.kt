/*
 * An event carrying its type, its creation time as a Date and as a raw string, and a User.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public data class NotificationMutesUpdatedEvent(
    public override val type: String,
    public override val createdAt: Date,
    override val rawCreatedAt: String,
    override val me: User
) : BaseEvent(), EventMetadata
