package unnamed

import io.getstream.chat.android.models.Channel

/**
 * Delegates to the filter currently returned by [filterProvider].
 */
class DelegatingChannelFilter(
    val filterProvider: () -> ChannelFilter,
) : ChannelFilter {

    /**
     * The provider is called on every match, so a changed filter applies immediately.
     */
    override fun matches(channel: Channel): Boolean = filterProvider().matches(channel)
}
