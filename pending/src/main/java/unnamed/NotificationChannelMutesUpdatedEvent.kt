/*
 * Represents an event that carries the current user after their channel mutes change, together
 * with its type and its creation time in both raw and parsed form. Equality, hashing and the
 * string form cover all four fields.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public class NotificationChannelMutesUpdatedEvent internal constructor(
    override val me: User,
    override val type: String,
    override val rawCreatedAt: String,
    override val createdAt: Date,
) : ChatEvent(), EventMetadata {

    /**
     * Two events are equal only when the type, both timestamps and the user all match. The same
     * update with a differently formatted raw time string is therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationChannelMutesUpdatedEvent) return false

        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (rawCreatedAt != other.rawCreatedAt) return false
        if (me != other.me) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + rawCreatedAt.hashCode()
        result = 31 * result + me.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationChannelMutesUpdatedEvent(" +
            "type=$type, " +
            "createdAt=$createdAt, " +
            "rawCreatedAt=$rawCreatedAt, " +
            "me=$me)"
    }
}
