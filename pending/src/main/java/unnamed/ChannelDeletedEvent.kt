/*
 * Immutable chat event carrying the deleted channel, its cid, type and id, the raw and parsed
 * creation time, and the user if one is given.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.util.Date

public data class ChannelDeletedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    override val channel: Channel,
    public val user: User?,
) : BaseChatEvent(), ChannelWatchEvent
