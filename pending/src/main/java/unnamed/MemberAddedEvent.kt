package unnamed

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * @property type Event type
 * @property createdAt Instant of event creation
 * @property rawCreatedAt Raw date String
 * @property user The person who triggered the event
 * @property cid CID of channel in which the event happened
 * @property channelType Channel type
 * @property channelId Channel id
 * @property member [Member] object
 */
public data class MemberAddedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val member: Member,
) : BaseChatEvent(), ChatEvent5
