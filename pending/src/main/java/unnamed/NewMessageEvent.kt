/*
 * Holds a chat event about a newly received message, with channel identifiers and unread counters.
 * Its equals, hashCode and toString each cover all eleven constructor properties, so two instances
 * with equal properties act as equal values in sets and maps.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

class NewMessageEvent(override val type: String, override val createdAt: Date, override val rawCreatedAt: String, override val user: User, override val cid: String, val channelType: String, val channelId: String, override val message: Message, val watcherCount: Int, val totalUnreadCount: Int, val unreadChannels: Int) : BaseEvent2(), ChatEvent2, ChatEventWithUser {
    /**
     * Fields are compared in constructor order, and it returns at the first mismatch. The class is
     * final, so the `is` check accepts only NewMessageEvent itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMessageEvent) return false

        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (rawCreatedAt != other.rawCreatedAt) return false
        if (user != other.user) return false
        if (cid != other.cid) return false
        if (channelType != other.channelType) return false
        if (channelId != other.channelId) return false
        if (message != other.message) return false
        if (watcherCount != other.watcherCount) return false
        if (totalUnreadCount != other.totalUnreadCount) return false
        return unreadChannels == other.unreadChannels
    }
    /**
     * Each step multiplies the running result by 31 and adds the next field's hash. Int fields add
     * their own value, so for example watcherCount 5 adds 5. Equal objects therefore always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + rawCreatedAt.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + watcherCount
        result = 31 * result + totalUnreadCount
        result = 31 * result + unreadChannels.hashCode()
        return result
    }
    /**
     * Lists every property in constructor order, in the same format as a data class.
     */
    override fun toString(): String {
        return "NewMessageEvent(type=" + type + ", createdAt=" + createdAt + ", rawCreatedAt=" + rawCreatedAt + ", user=" + user + ", cid=" + cid + ", channelType=" + channelType + ", channelId=" + channelId + ", message=" + message + ", watcherCount=" + watcherCount + ", totalUnreadCount=" + totalUnreadCount + ", unreadChannels=" + unreadChannels + ")"
    }
}
