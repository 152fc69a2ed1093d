/*
 * Chat event recording that a user was banned in a channel, with an optional expiration date and a
 * shadow flag.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public data class ChannelUserBannedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val user: User,
    val expiration: Date?,
    val shadow: Boolean,
) : ChatEvent(), BaseChatEvent
