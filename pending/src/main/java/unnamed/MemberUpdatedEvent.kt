/*
 * Describes a chat event for an updated channel member, carrying the member, the acting user, the
 * channel identifiers and both parsed and raw creation times.
 */
package unnamed

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.util.Date

public data class MemberUpdatedEvent(
    val member: Member,
    override val user: User,
    override val type: String,
    override val rawCreatedAt: String,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val createdAt: Date,
) : BaseChatEvent(), ChatEvent {

    /**
     * Folds all eight properties with the factor 31, starting from type. Equality still comes from
     * the data class over the same properties, so equal events get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + createdAt.hashCode()
        result = result * 31 + rawCreatedAt.hashCode()
        result = result * 31 + user.hashCode()
        result = result * 31 + cid.hashCode()
        result = result * 31 + channelType.hashCode()
        result = result * 31 + channelId.hashCode()
        return result * 31 + member.hashCode()
    }

    /**
     * Lists the properties in the same order as hashCode, not in constructor order.
     */
    override fun toString(): String =
        "MemberUpdatedEvent(type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, user=$user, cid=$cid, channelType=$channelType, channelId=$channelId, member=$member)"
}
