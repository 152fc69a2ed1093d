package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Equality, hash and text form use all four properties, so events with the same user, type and
 * both timestamps compare equal.
 */
public class GlobalUserUnbannedEvent(
    override val user: User,
    /** The type of the event. */
    override val type: String,

    /** The date when the event happened in the raw string format. */
    override val rawCreatedAt: String,

    /** The date when the event was created and received. */
    override val createdAt: Date,
) : BaseEvent(), zvk {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalUserUnbannedEvent) return false

        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (rawCreatedAt != other.rawCreatedAt) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + rawCreatedAt.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "GlobalUserUnbannedEvent(type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, user=$user)"
    }
}
