/*
 * Pairs a chat Channel with its muted flag as one immutable value.
 */
package unnamed

import io.getstream.chat.android.models.Channel

public data class ChannelItemState(
    public val channel: Channel,
    public val isMuted: Boolean
)
