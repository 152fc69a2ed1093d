/*
 * Carries a typing-stop chat event for a channel, with an optional parentId, and gives it value
 * semantics over all eight properties.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

class TypingStopEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val parentId: String?,
) : BaseChatEvent(), UserEvent {
    /**
     * Equality needs another TypingStopEvent with every property equal, so two events with the
     * same createdAt but different rawCreatedAt strings are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypingStopEvent) return false

        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (rawCreatedAt != other.rawCreatedAt) return false
        if (user != other.user) return false
        if (cid != other.cid) return false
        if (channelType != other.channelType) return false
        if (channelId != other.channelId) return false
        if (parentId != other.parentId) return false

        return true
    }

    /**
     * Combines the same eight properties that equals checks, multiplying by 31 at each step, so
     * equal events hash alike; a null parentId adds 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + rawCreatedAt.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypingStopEvent(type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, user=$user, cid=$cid, channelType=$channelType, channelId=$channelId, parentId=$parentId)"
    }
}
