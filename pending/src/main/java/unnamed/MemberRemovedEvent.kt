package unnamed

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * The event created when a member is removed from a channel.
 *
 * @param type the type of the event
 * @param createdAt the date of creation
 * @param rawCreatedAt the raw date of creation
 * @param user the user of the event
 * @param cid the channel cid
 * @param channelType the channel type
 * @param channelId the id of the channel
 * @param member the removed member
 */
data class MemberRemovedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val member: Member,
) : BaseEvent2(), ChatEvent2
