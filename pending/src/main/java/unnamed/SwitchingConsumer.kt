/*
 * A single Consumer that performs one of several actions chosen by kind, casting its two stored
 * values and the accepted argument as that action needs. Kind 0 invokes a
 * NetworkStateAttributesBuilder, and kind 1 adds a header with the stored name to a
 * Request.Builder. Every other kind reports the queue size and user list to a ChatListener.
 */
package unnamed

import java.util.function.Consumer

import okhttp3.Request

final class SwitchingConsumer(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Consumer<Object> {
    /**
     * If kind does not match the stored values or the argument, the first cast throws
     * ClassCastException.
     */
    override fun accept(t: Object) {
        when (kind) {
        0 -> {
            val builder = first as AttributesBuilder
            val currentNetwork = second as CurrentNetwork
            val fn = t as NetworkStateAttributesBuilder
            fn.invoke(
                builder,
                currentNetwork
            )
        }
        1 -> {
            val builder = first as Request.Builder
            val name = second as String
            val value = t as String
            builder.addHeader(
                name,
                value
            )
        }
        2 -> {
            val channelHolder = first as ChannelHolder
            val queueHolder = second as QueueHolder
            val listener = t as ChatListener
            listener.onUsers(
                queueHolder.queue.size,
                channelHolder.userList as ChatUserList
            )
        }
        else -> {
            val channelHolder = first as ChannelHolder
            val queueHolder = second as QueueHolder
            val listener = t as ChatListener
            listener.onUsers(
                queueHolder.queue.size,
                channelHolder.userList as ChatUserList
            )
        }
        }

    }
}
