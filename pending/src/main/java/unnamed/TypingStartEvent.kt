/*
 * Carries a typing-start chat event as a data class. Its parentId may be null, and equals,
 * hashCode and toString are generated from all eight properties.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public data class TypingStartEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    public val parentId: String?,
) : BaseChatEvent(), ChatEvent5
