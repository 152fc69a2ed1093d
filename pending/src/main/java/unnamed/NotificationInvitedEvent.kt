/*
 * Chat event carrying the invited member, the acting user, the channel's cid, type and id, and its
 * creation time.
 */
package unnamed

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.util.Date

data class NotificationInvitedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val user: User,
    val member: Member,
) : BaseEvent2(), ChatEvent2
