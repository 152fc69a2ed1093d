package unnamed

import io.getstream.chat.android.models.Channel

/**
 * Predicate that accepts every channel.
 */
internal object AlwaysTrueChannelPredicate : ChannelPredicate {
    /**
     * The channel is never inspected, so filtering with this keeps every channel.
     */
    override fun invoke(channel: Channel): Boolean = true
}
