/*
 * Implements a single channel callback whose behaviour is chosen by mode. Modes 0, 1 and 2 call
 * target as a no-argument function and pass the channel to the listener it returns. Any other mode
 * treats target as a ChannelsViewModel and asks the API to remove the current user from the
 * channel.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Channel listener that either forwards to a lazily provided listener or removes
 * the current user from the channel.
 */
class ChannelListenerWrapper(val target: Any, val mode: Int) : ChannelListener {

    override fun onChannel(channel: Channel) {
        when (mode) {
            0 -> ((target as () -> Any?).invoke() as ChannelListener).onChannel(channel)
            1 -> ((target as () -> Any?).invoke() as ChannelListener).onChannel(channel)
            2 -> ((target as () -> Any?).invoke() as ChannelListener).onChannel(channel)
            else -> {
                val viewModel = target as ChannelsViewModel
                val client = viewModel.client
                // If the client state holds no user, no request is sent.
                val currentUser = client.clientState.user.value as User?
                if (currentUser != null) {
                    val memberIds = listOf(currentUser.id)
                    // The call result and a callback built with the view model, the channel and 1
                    // are handed to enqueueWithCallback together.
                    enqueueWithCallback(
                        client.api.removeMembers(channel.type, channel.id, memberIds),
                        ChannelCallCallback(viewModel, channel, 1),
                    )
                }
            }
        }
    }
}
