package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Sent when a reaction is deleted.
 */
data class ReactionDeletedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val message: Message,
    val reaction: Reaction,
) : BaseChatEvent(), ChatEvent5, ChatEventWithUser
