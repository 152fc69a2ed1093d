/*
 * Holds one channel-unban chat event as a data class implementing BaseChatEvent and ChatEvent5.
 * The generated equals compares all seven constructor properties, while hashCode and toString are
 * written by hand.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Event for a user unbanned from the channel.
 */
public data class ChannelUserUnbannedEvent(
    override val user: User,
    override val type: String,
    override val rawCreatedAt: String,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    override val createdAt: Date,
) : BaseChatEvent(), ChatEvent5 {

    // Hashes and prints the fields type first, not in constructor order.
    override fun hashCode(): Int {
        // Every constructor property is hashed, so two events that the generated equals finds
        // equal also get equal hashes. Each step multiplies the running value by 31 before adding
        // the next field.
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + rawCreatedAt.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + channelId.hashCode()
        return result
    }

    /**
     * The field order here only affects the printed text, not equality or hashing.
     */
    override fun toString(): String =
        "ChannelUserUnbannedEvent(type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, user=$user, cid=$cid, channelType=$channelType, channelId=$channelId)"
}
