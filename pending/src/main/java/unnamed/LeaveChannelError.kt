/*
 * A ChannelError that carries the StreamError behind it.
 */
package unnamed

data class LeaveChannelError(
    val streamError: StreamError,
) : ChannelError()
