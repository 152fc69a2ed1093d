/*
 * Carries a Stream chat event record: a user, an event type, the creation time both parsed and as
 * the raw string, a cid, and a channel type and id. The four overridden accessors hand createdAt,
 * rawCreatedAt, type and cid to the parent and interface types, while equality, hashing and
 * toString cover all seven fields.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public class MessageReadEvent(
    override val user: User,
    public val type: String,
    public val rawCreatedAt: String,
    public val cid: String,
    public val channelType: String,
    public val channelId: String,
    public val createdAt: Date
) : mu2(), zvk {

    override fun b(): Date {
        return this.createdAt
    }

    override fun c(): String {
        return this.rawCreatedAt
    }

    override fun d(): String {
        return this.type
    }

    override fun e(): String {
        return this.cid
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MessageReadEvent(type=")
        sb.append(this.type)
        sb.append(", createdAt=")
        sb.append(this.createdAt)
        sb.append(", rawCreatedAt=")
        sb.append(this.rawCreatedAt)
        sb.append(", user=")
        sb.append(this.user)
        sb.append(", cid=")
        sb.append(this.cid)
        sb.append(", channelType=")
        sb.append(this.channelType)
        sb.append(", channelId=")
        return StringUtils4.appendStringSuffix(sb, this.channelId, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageReadEvent) {
            return false
        }
        // channelType and channelId are compared on their own even though cid is compared too, so
        // events differing only in those fields are unequal.
        if (this.type != other.type) {
            return false
        }
        if (this.createdAt != other.createdAt) {
            return false
        }
        if (this.rawCreatedAt != other.rawCreatedAt) {
            return false
        }
        if (this.user != other.user) {
            return false
        }
        if (this.cid != other.cid) {
            return false
        }
        if (this.channelType != other.channelType) {
            return false
        }
        return this.channelId == other.channelId
    }

    override fun hashCode(): Int {
        // Fields fold in equals order with multiplier 31, starting from type and ending by adding
        // channelId, so every field equals checks also feeds the hash.
        return this.channelId.hashCode() + StringUtils4.hashStringMix(StringUtils4.hashStringMix(StringUtils5.hashObjectMix(this.user, StringUtils4.hashStringMix(PathShapes2.hashDateCombined(this.createdAt, this.type.hashCode() * 31, 31), 31, this.rawCreatedAt), 31), 31, this.cid), 31, this.channelType)
    }
}
