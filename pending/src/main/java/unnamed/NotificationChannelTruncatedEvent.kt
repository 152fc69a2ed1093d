/*
 * Carries a channel-truncated notification: the common event fields, the channel's type, id and
 * full model, and two unread counts.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import java.util.Date

public data class NotificationChannelTruncatedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val channel: Channel,
    val totalUnreadCount: Int,
    val unreadChannels: Int,
) : BaseChannelEventImpl(), ChannelWatchEvent
