package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Indicates that a message was updated.
 *
 * @param type The name of the event.
 * @param createdAt The date when the event was created.
 * @param rawCreatedAt The raw date when the event was created.
 * @param user The user who issued this event.
 * @param cid The CID of a channel where a message was updated.
 * @param channelType The channel type where a message was updated.
 * @param channelId The channel ID where a message was updated.
 * @param message The updated message.
 */
data class MessageUpdatedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val message: Message,
) : BaseChatEvent(), ChatEvent5, ChatEventWithUser
